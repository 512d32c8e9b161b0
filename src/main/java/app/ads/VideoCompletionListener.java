/*
 * Handles the web view action that ends a reward video. It closes the web view, reports the event
 * and then marks playback complete, in that order.
 */
package app.ads;

import com.wgs.sdk.activity.RewardVideoAdActivity;
import app.ad.tracking.ReportManager;
import webview.WebViewCallback;

public final class VideoCompletionListener implements WebViewCallback.ActionListener {
    public final RewardVideoAdActivity activity;
    public final WebViewCallback callback;

    public VideoCompletionListener(RewardVideoAdActivity rewardVideoAdActivity, WebViewCallback webViewCallback) {
        this.activity = rewardVideoAdActivity;
        this.callback = webViewCallback;
    }

    @Override
    public final void onAction() {
        this.callback.onCloseRequested();
        // The report carries the ad's error URLs rewritten by replaceActivityId, the type 15112
        // and the ad's brand name.
        ReportManager.getInstance().reportWithType(this.activity, this.activity.adData.replaceActivityId(this.activity.adData.errorUrls), 15112, this.activity.adData.brandName);
        this.activity.videoPlayer.onCompletion();
    }
}
