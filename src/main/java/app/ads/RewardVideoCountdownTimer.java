/*
 * Counts down in half-second ticks for a reward video ad. Once the video player reaches state 2 or
 * 5, it cancels the activity's start timer. When the countdown ends in any other state, it
 * completes playback and sends the ad's tracking reports.
 */
package app.ads;

import android.os.CountDownTimer;

import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import com.wgs.sdk.activity.RewardVideoAdActivity;

public final class RewardVideoCountdownTimer extends CountDownTimer {

    public final RewardVideoAdActivity activity;

    public RewardVideoCountdownTimer(RewardVideoAdActivity activity, long millisInFuture) {
        // The 500 ms interval makes onTick run about twice a second until millisInFuture has
        // passed.
        super(millisInFuture, 500);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Ticks that arrive after the activity has begun finishing do nothing.
        if (!activity.isFinishing()) {
            int state = activity.videoPlayer.currentState;
            // Player states 2 and 5 stop the countdown
            if (state == 2 || state == 5) {
                if (activity.startTimer != null) {
                    activity.startTimer.cancel();
                    // Clearing the field means a later tick finds it null and does not cancel it a
                    // second time.
                    activity.startTimer = null;
                }
            }
        }
    }

    @Override
    public final void onFinish() {
        int state = activity.videoPlayer.currentState;
        // At the end, state 2 or 5 skips both completion and reporting.
        if (state != 2 && state != 5) {
            activity.videoPlayer.onCompletion();
            ReportManager reportManager = ReportManager.getInstance();
            AdData adData = activity.adData;
            reportManager.reportAll(activity, adData.brandName, adData.trackUrls);
        }
    }
}
