/*
 * After an intent launch reports its result, reinitialises the web ad with the activity and ad
 * data when the result is zero or negative.
 */
package app.webad.bridge;

import android.app.Activity;

import app.ad.tracking.AdData;
import app.util.ui.IntentLauncher;
import com.dorvanor.sdk.view.WebAdBase;
import com.dorvanor.sdk.view.WebTabView;

public final class ProxyLaunchCallback implements IntentLauncher.LaunchCallback {
    public final WebAdBase adManager;
    public final Activity activity;
    public final AdData callback;

    public ProxyLaunchCallback(WebTabView webTab, Activity activity, AdData callback) {
        this.adManager = webTab;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResult(int resultCode) {
        // Positive results leave the ad untouched; for example 0 or -1 triggers init, 1 does not.
        if (resultCode <= 0) {
            adManager.init(activity, callback);
        }
    }
}
