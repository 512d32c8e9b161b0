/*
 * Re-enables swiping on LockView after a fixed 3000 ms by setting its shared static flag. Ticks do
 * nothing, so only the finish matters.
 */
package app.lock;

import android.os.CountDownTimer;

import com.jalmezo.oe.widget.LockView;

public final class LockTimer extends CountDownTimer {
    public LockTimer() {
        super(3000L, 1L);
    }

    @Override
    public final void onTick(long j) {
    }

    @Override
    public final void onFinish() {
        LockView.swipeEnabled = true;
    }
}
