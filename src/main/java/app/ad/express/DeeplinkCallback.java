/*
 * Turns an intent launch status into a deep-link result for the ad's listener, then falls back to
 * WebActivity when the launch failed and the ad data has a valid video URL; the fallback check
 * runs whether or not a listener is set.
 */
package app.ad.express;

import ad.bridge.AdActionListener;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;
import app.util.ui.IntentLauncher;

public final class DeeplinkCallback implements IntentLauncher.LaunchCallback {

    public final ExpressAdBase owner;

    public DeeplinkCallback(ExpressAdBase owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int status) {
        if (owner.adListener != null) {
            // Status 1 reports true; 0 or -1 report false and also let the web fallback below run.
            boolean success = status > 0;
            BDAdvanceBaseListener listener =
                    ((AdActionListener) owner.adListener).owner.listener;
            if (listener != null) {
                listener.onDeeplinkCallback(success);
            }
        }
        // 深度链接未打开时改用网页
        if (status <= 0 && owner.adData.hasValidVideoUrl()) {
            WebActivity.start(owner.context, owner.adData);
        }
    }
}
