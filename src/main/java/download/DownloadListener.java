package download;

/** The app-facing download events of an ad. */
public interface DownloadListener {
    default void onDownloadStart() {
    }

    default void onDownloadFailure() {
    }

    default void onDownloadComplete() {
    }

    default void onDownloadReady() {
    }
}
