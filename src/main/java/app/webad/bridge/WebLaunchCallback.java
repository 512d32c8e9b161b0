/*
 * Handles an intent launch result by opening the web activity with the ad data when the launch did
 * not return a positive code.
 */
package app.webad.bridge;

import android.app.Activity;
import android.content.Context;

import app.ad.tracking.AdData;
import app.util.ui.IntentLauncher;
import com.dorvanor.sdk.view.WebAdBase;
import com.dorvanor.sdk.view.WebTabView;
import com.wgs.sdk.activity.WebActivity;

public final class WebLaunchCallback implements IntentLauncher.LaunchCallback {
    public final WebAdBase adManager;
    public final Context context;
    public final AdData callback;

    public WebLaunchCallback(WebTabView webView, Activity activity, AdData callback) {
        this.adManager = webView;
        this.context = activity;
        this.callback = callback;
    }

    @Override
    public final void onResult(int resultCode) {
        // Both conditions are needed: result 0 without a valid video URL opens nothing, and any
        // positive result opens nothing either.
        if (resultCode <= 0 && callback.hasValidVideoUrl()) {
            WebActivity.start(context, callback);
        }
    }
}
