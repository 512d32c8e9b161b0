/*
 * Turns string commands from the web page's script into actions on the WebActivity. The commands
 * mark the script as loaded, unlock the close button with the reward, update the title or close
 * the page. Only onResultWithData acts; onResult ignores its input, and unknown commands are
 * dropped.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.View;

import com.dorvanor.sdk.view.WebTabView;
import com.wgs.sdk.activity.WebActivity;
import reward.AdEvents;
import app.util.ui.DebugLog;

public final class WebJsBridge implements WebTabView.ClickResultCallback {
    public final WebActivity activity;

    public WebJsBridge(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onResultWithData(String s, String data) {
        switch (s) {
            case "isLoadJsSuc":
                this.activity.jsLoaded = true;
                return;
            case "showCloseBtn":
                // The close timer is cancelled first so that it stops once the page itself has
                // shown the close button.
                CountDownTimer countDownTimer = this.activity.closeTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                this.activity.closeButton.setVisibility(View.VISIBLE);
                this.activity.rewardText.setText("Congrats for the reward");
                AdEvents.AdEventListener adEventListener = this.activity.adEventListener;
                // Completion and then reward verification are reported only when a listener is
                // set. Without one, the button and text still change.
                if (adEventListener != null) {
                    adEventListener.onPlayCompleted();
                    this.activity.adEventListener.onRewardVerify();
                    return;
                }
                return;
            case "showTitle":
                // Any exception from setting or updating the title is logged and swallowed, so the
                // command never propagates an error to the caller.
                try {
                    WebActivity webActivity = this.activity;
                    webActivity.title = data;
                    webActivity.updateTitle();
                    return;
                } catch (Exception e) {
                    DebugLog.logException(e);
                    return;
                }
            case "closeActivity":
                this.activity.finishPage();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResult(String s) {
    }
}
