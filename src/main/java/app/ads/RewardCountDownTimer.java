/*
 * Counts down the reward video's wait and makes the skip control visible only once the full time
 * has run out.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.View;

import com.wgs.sdk.activity.RewardVideoAdActivity;

public final class RewardCountDownTimer extends CountDownTimer {
    public final RewardVideoAdActivity activity;

    /**
     * j is the total duration in milliseconds, and ticks arrive about once a second.
     */
    public RewardCountDownTimer(RewardVideoAdActivity rewardVideoAdActivity, long j) {
        super(j, 1000L);
        this.activity = rewardVideoAdActivity;
    }

    @Override
    public final void onTick(long j) {
        int i = (int) (j / 1000);
        String.valueOf(i);
    }

    @Override
    public final void onFinish() {
        this.activity.skipView.setVisibility(View.VISIBLE);
    }
}
