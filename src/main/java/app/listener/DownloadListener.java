package app.listener;

/**
 * Told when an ad download starts, fails or finishes.
 */
public interface DownloadListener {
    void onDownloadStart();

    void onDownloadFailure();

    /** Told when an ad download finished; most listeners ignore it. */
    default void onDownloadComplete() {
    }
}
