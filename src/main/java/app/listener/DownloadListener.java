package app.listener;

/**
 * Told when an ad download starts or fails.
 */
public interface DownloadListener {
    void onDownloadStart();

    void onDownloadFailure();
}
