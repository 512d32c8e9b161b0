package download;

/**
 * Events of an ad's app download (and of the views that listen to it). The handlers name the same
 * events differently (start: onDownloadStart/onDownloadStarted/onStart; end: onDownloadFinish/
 * onDownloadFinished/onDownloadComplete/onDownloadStop/onStop/onFinish, ...), so every name is
 * here with an empty default and each handler overrides the ones it has.
 */
public interface DownloadCallback {
    default void onDownloadStart() {
    }

    default void onDownloadStarted() {
    }

    default void onStart() {
    }

    default void onDownloadFinish() {
    }

    default void onDownloadFinished() {
    }

    default void onDownloadComplete() {
    }

    default void onDownloadStop() {
    }

    default void onStop() {
    }

    default void onFinish() {
    }

    default void onReady() {
    }

    default void onOpen() {
    }

    default void onClose() {
    }

    default void onAdShow() {
    }

    default void onAdClick() {
    }

    default void onAdClosed() {
    }

    default void onAdDismissed() {
    }

    default void dismissDialog() {
    }
}
