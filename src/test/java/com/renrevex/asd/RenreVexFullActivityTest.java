/*
 * Tests the full-screen activity in two ways. The first test stores a step count in MMKV, builds
 * the activity, and checks the step and clock text. It then sends synthetic swipes to the LockView
 * while moving the paused main looper's clock forward, to check the timed guard and the 40%
 * distance rule. The second test clicks the slot shortcut and reads back the Intent that starts
 * SplashActivity.
 */
package com.renrevex.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jalmezo.oe.widget.LockView;
import com.renrevex.asd.service.StepCounterService;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RenreVexFullActivityTest {

    /**
     * Sends one gesture: down, move, then up. All three events share down time t and a fixed y of
     * 100, with the move and up 10 and 20 ms later. It then advances the paused main looper 400
     * ms, so any spring-back or finish work the view posts runs before the caller asserts.
     */
    private static void swipe(LockView view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void showsStepsAndClockAndUnlocksOnlyAfterTheGuard() {
        // the steps the service counted (stored under the Steps tab's hidden, here empty, key)
        MMKV.defaultMMKV().encode("", 4321);
        // setup() runs the activity through create, start and resume, so the views are bound
        // before the text is read.
        RenreVexFullActivity activity = Robolectric.buildActivity(RenreVexFullActivity.class).setup().get();
        assertEquals(4321, StepCounterService.getSteps());
        assertEquals("4321", ((TextView) activity.findViewById(R.id.tv_step)).getText().toString());
        // The clock must be two digits, a colon and two digits, such as 09:05; the actual time
        // depends on the clock, so only the shape is checked.
        assertTrue(((TextView) activity.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d"));

        // The LockView is taken as the first child of the content frame, so it has to stay the
        // root of the activity's layout.
        LockView lock = (LockView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int width = lock.screenWidth;

        // within the 3 s guard a swipe does nothing
        swipe(lock, 10, width * 0.9f);
        assertFalse(activity.isFinishing());

        // Moving the looper's clock past the guard lets its timed work run, after which the static
        // swipeEnabled flag must be set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(LockView.swipeEnabled);
        // a short swipe springs back
        swipe(lock, 10, width * 0.3f);
        assertFalse(activity.isFinishing());
        // past 40% of the width it unlocks
        swipe(lock, 10, width * 0.9f);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSlotShortcutOpensTheSplashWithMode2() {
        RenreVexFullActivity activity = Robolectric.buildActivity(RenreVexFullActivity.class).setup().get();
        activity.findViewById(R.id.out_iv_solt).performClick();
        // getNextStartedActivity pops the Intent recorded by the shadow, so each started Intent
        // can be read only once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // the out action's extra name is a hidden value, empty here
        assertEquals(2, started.getIntExtra("", 0));
        // The shortcut also finishes the activity after it starts the splash.
        assertTrue(activity.isFinishing());
    }
}
