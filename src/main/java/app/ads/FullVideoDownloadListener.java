/*
 * Relays download progress from the ad downloader to the full-screen video activity's download
 * listener. The listener is read from the activity at each event, so one set or cleared later
 * takes effect, and a null listener drops the event.
 */
package app.ads;

import com.wgs.sdk.activity.FullVideoAdActivity;
import download.DownloadCallback;
import download.DownloadListener;

public final class FullVideoDownloadListener implements DownloadCallback {
    public final FullVideoAdActivity activity;

    public FullVideoDownloadListener(FullVideoAdActivity fullVideoAdActivity) {
        this.activity = fullVideoAdActivity;
    }

    @Override
    public final void onDownloadStart() {
        DownloadListener downloadListener = this.activity.downloadListener;
        if (downloadListener != null) {
            downloadListener.onDownloadStart();
        }
    }

    /**
     * Finishing the download is reported as onDownloadReady.
     */
    @Override
    public final void onDownloadFinish() {
        DownloadListener downloadListener = this.activity.downloadListener;
        if (downloadListener != null) {
            downloadListener.onDownloadReady();
        }
    }
}
