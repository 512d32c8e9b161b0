/*
 * Relays download start and finish from the ad downloader to the reward video activity's download
 * listener. The listener is looked up on the activity at each event, so later changes take effect,
 * and the event is dropped when it is null.
 */
package app.ads;

import com.wgs.sdk.activity.RewardVideoAdActivity;
import download.DownloadCallback;
import download.DownloadListener;

public final class RewardVideoDownloadListener implements DownloadCallback {
    public final RewardVideoAdActivity activity;

    public RewardVideoDownloadListener(RewardVideoAdActivity rewardVideoAdActivity) {
        this.activity = rewardVideoAdActivity;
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
