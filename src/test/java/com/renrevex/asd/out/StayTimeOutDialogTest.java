/*
 * Shows StayTimeOutDialog for 660 points in a plain activity and checks both ways out. Confirm
 * pays 660 times the multiplier the dialog shows, then shows tvOK, hides the loop, and has
 * dismissed itself within three seconds. Close is visible after three seconds and pays the plain
 * 660. Setup and teardown idle the looper, so timed work runs while the host window still exists.
 */
package com.renrevex.asd.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrevex.asd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.data.CoinStore;

@RunWith(RobolectricTestRunner.class)
public class StayTimeOutDialogTest {
    private AppCompatActivity activity;
    private StayTimeOutDialog dialog;

    @Before
    public void setUp() {
        // Each media source reports a 150 ms length, so the shadow player can prepare the dialog's
        // sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new StayTimeOutDialog(activity, 660);
        dialog.show(activity.getSupportFragmentManager(), "stay");
        // 700 ms runs the dialog's first posted and timed work, so the multiplied-points text
        // exists before a test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    @After
    public void letTheLoadingPopupEnd() {
        // its animation ends and dismisses it while this test's window still stands
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private View find(int id) {
        return dialog.requireView().findViewById(id);
    }

    @Test
    public void confirmPaysThePointsTimesTheMultiplierShown() {
        String shown = ((TextView) find(R.id.over_get_more_point)).getText().toString();
        // Every non-digit is stripped, so a label such as x2640 or +2640 gives 2640; the result
        // must be 660 times 2, 3, 4 or 5.
        int multiplied = Integer.parseInt(shown.replaceAll("\\D", ""));
        // the sweep's cells pay x2, x4, x3, x5, x3
        assertTrue(multiplied == 660 * 2 || multiplied == 660 * 3 || multiplied == 660 * 4 || multiplied == 660 * 5);
        int before = CoinStore.getCoins();

        find(R.id.over_get_more_confirm).performClick();
        // Idling runs the work posted by confirm before the balance and views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + multiplied, CoinStore.getCoins());
        assertTrue(dialog.getGetMore());
        assertEquals(View.VISIBLE, find(R.id.tvOK).getVisibility());
        assertEquals(View.GONE, find(R.id.layoutLoop).getVisibility());
        // Three seconds later, the dialog must have removed itself from the fragment manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void closeShowsAfterThreeSecondsAndPaysThePlainPoints() {
        // Close is checked only after the dialog has run three seconds of timed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, find(R.id.over_get_more_close).getVisibility());
        int before = CoinStore.getCoins();

        find(R.id.over_get_more_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Close pays the points given to the constructor, 660, with no multiplier.
        assertEquals(before + 660, CoinStore.getCoins());
        assertFalse(dialog.isAdded());
    }
}
