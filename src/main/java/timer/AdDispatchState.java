package timer;

import android.os.CountDownTimer;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

/**
 * The timer of one parallel round: when it runs out before every channel has answered, the round
 * is ended with what has loaded so far (schedulingRunning makes checkScheduling skip its scan).
 */
public final class AdDispatchState extends CountDownTimer {
    public final BDAdvanceSchedulingBase scheduling;

    public AdDispatchState(BDAdvanceSchedulingBase scheduling, int timeoutMillis) {
        super(timeoutMillis, timeoutMillis);
        this.scheduling = scheduling;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        scheduling.schedulingRunning = true;
        scheduling.checkScheduling();
    }
}
