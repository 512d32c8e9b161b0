/*
 * On the web view's action, asks the web view callback to close and then resumes the reward
 * activity's player through resumeBySkipVideo, in that order.
 */
package app.ads;

import com.wgs.sdk.activity.RewardVideoAdActivity;
import webview.WebViewCallback;

public final class SkipVideoListener implements WebViewCallback.ActionListener {
    public final RewardVideoAdActivity activity;
    public final WebViewCallback callback;

    public SkipVideoListener(RewardVideoAdActivity rewardVideoAdActivity, WebViewCallback webViewCallback) {
        this.activity = rewardVideoAdActivity;
        this.callback = webViewCallback;
    }

    @Override
    public final void onAction() {
        this.callback.onCloseRequested();
        this.activity.videoPlayer.resumeBySkipVideo();
    }
}
