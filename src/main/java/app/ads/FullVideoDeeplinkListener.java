package app.ads;

import app.util.ui.IntentLauncher;
import bridge.FullVideoListenerBridge;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.FullVideoAdActivity;
import com.wgs.sdk.activity.WebActivity;

/**
 * Reports whether a deeplink launch succeeded and, when it failed, opens the ad in a web page
 * instead.
 */
public final class FullVideoDeeplinkListener implements IntentLauncher.LaunchCallback {

    public final FullVideoAdActivity activity;

    public FullVideoDeeplinkListener(FullVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int code) {
        if (activity.oOOo0oo0OoooOoo0 != null) {
            boolean success = code > 0;
            // The cast assumes the stored listener is a FullVideoListenerBridge; any other type
            // throws ClassCastException.
            BDAdvanceBaseListener advanceListener =
                    ((FullVideoListenerBridge) activity.oOOo0oo0OoooOoo0).owner.advanceAd.listener;
            if (advanceListener != null) {
                advanceListener.onDeeplinkCallback(success);
            }
        }

        // Fall back to the web page when the deeplink was not handled
        if (code <= 0 && activity.oO0o0Oo0O0o0o000oO0.hasValidVideoUrl()) {
            WebActivity.o0O0oOoOo0OOOO00OO0O(activity, activity.oO0o0Oo0O0o0o000oO0);
        }
    }
}
