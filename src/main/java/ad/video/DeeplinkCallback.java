/*
 * Turns the result of an intent launch into a deeplink success flag for the ad listener, and opens
 * WebActivity as a fallback when the launch failed.
 */
package ad.video;

import app.util.ui.IntentLauncher;

import feedad.FeedVideoAdItem;

import com.wgs.sdk.activity.WebActivity;

public final class DeeplinkCallback implements IntentLauncher.LaunchCallback {
    public final AdBase controller;
    public DeeplinkCallback(FeedVideoAdView videoAdView){
        this.controller = videoAdView;
    }

    @Override
    public final void onResult(int launchState) {
        VideoAd.VideoStateListener listenerObj = controller.callback;
        if (listenerObj != null) {
            // Any positive state counts as success; zero or a negative value, such as -1, counts
            // as failure and also triggers the WebActivity fallback below.
            boolean deeplinkSuccess = (launchState > 0);
            ((FeedVideoAdItem.AdViewCallback) listenerObj).this$0.adListener.onDeeplinkCallback(deeplinkSuccess);
        }
        if (launchState <= 0 && controller.adData.hasValidVideoUrl()){
            WebActivity.start(controller.context, controller.adData);
        }
    }
}
