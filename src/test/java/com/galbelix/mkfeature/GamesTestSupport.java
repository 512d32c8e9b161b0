package com.galbelix.mkfeature;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the main looper for the games screens' tests. */
public final class GamesTestSupport {
    private GamesTestSupport() {
    }

    /**
     * Runs main-thread tasks one at a time, moving the clock 5 ms before each, until done (the
     * wheels' scroll loop reposts itself at once, so idle() would never return while they turn).
     * Sleeps now and then so that background tasks (the scratch count) can finish.
     */
    public static void runUntil(BooleanSupplier done) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 40000 && !done.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            looper.runOneTask();
            if (i % 200 == 199) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** Lets the screen run for a while (ms of clock time) with nothing to wait for. */
    public static void settle(long ms) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long t = 0; t < ms; t += 5) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            looper.runOneTask();
        }
    }

    public static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
