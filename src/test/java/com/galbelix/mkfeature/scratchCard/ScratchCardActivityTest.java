/*
 * Drives the scratch-card screen under Robolectric with native graphics, so the card has a real
 * width and height to rub across. Results are read back from MMKV, the on-screen counter and the
 * fragment manager. open() creates the activity and settles the looper, rub() sends a synthetic
 * finger sweep over the card, and cards() reads the remaining-card count. Each test writes its
 * MMKV values before open(), so they are in place when the activity is created.
 */
package com.galbelix.mkfeature.scratchCard;

import static com.galbelix.mkfeature.GamesTestSupport.find;
import static com.galbelix.mkfeature.GamesTestSupport.runUntil;
import static com.galbelix.mkfeature.GamesTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbelix.mkfeature.R;
import com.galbelix.mkfeature.dialog.CoinsDialog;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchCardActivityTest {
    private ActivityController<ScratchCardActivity> controller;
    private ScratchCardActivity activity;

    private void open() {
        controller = Robolectric.buildActivity(ScratchCardActivity.class).setup();
        activity = controller.get();
        settle(2000);
    }

    @After
    public void tearDown() {
        // Both tests call open(), so controller is always set here. Destroying the activity ends
        // it before the next test builds a new one.
        controller.pause().stop().destroy();
    }

    /**
     * Down time and event time are both now, with zero meta state. The event goes through
     * dispatchTouchEvent, so the card's own touch handling receives it as it would a real touch.
     */
    private void touch(FrameLayout card, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        card.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Rubs the whole card, row by row. */
    private void rub() {
        // The sweep starts at the top-left corner. For each row, 30 pixels apart, it moves to the
        // left edge and then across to the right edge, and it ends with UP at the bottom-right.
        // For example, a card 300 pixels tall gets rows 0, 30, …, 300, which is eleven sweeps.
        // This needs the card to be laid out; with a width of 0, every move stays at x = 0.
        FrameLayout card = activity.findViewById(R.id.fl_card_bg);
        int w = card.getWidth();
        int h = card.getHeight();
        touch(card, MotionEvent.ACTION_DOWN, 0, 0);
        for (int y = 0; y <= h; y += 30) {
            touch(card, MotionEvent.ACTION_MOVE, 0, y);
            touch(card, MotionEvent.ACTION_MOVE, w, y);
        }
        touch(card, MotionEvent.ACTION_UP, w, h);
    }

    private int cards() {
        // 8 is only the fallback for a key that was never written; the first test expects 7 after
        // one card is used.
        return MMKV.defaultMMKV().getInt("ScratchRemainingTimes", 8);
    }

    @Test
    public void rubbingRevealsTheDrawnPrizeUsesACardAndOpensTheCoinsDialog() {
        // a new user's third card: three footballs, below the top football prize
        MMKV.defaultMMKV().putInt("newUserScratchPlayTimes", 2);
        open();
        rub();
        // runUntil keeps the looper running until a CoinsDialog is in the fragment manager, so the
        // reveal's delayed work is done before any count is read.
        runUntil(() -> find(activity.getSupportFragmentManager(), CoinsDialog.class) != null);

        CoinsDialog dialog = find(activity.getSupportFragmentManager(), CoinsDialog.class);
        assertNotNull(dialog);
        // One card used: the unwritten default of 8 drops to 7, and the counter view shows the
        // same number as text.
        assertEquals(7, cards());
        assertEquals("7", ((TextView) activity.findViewById(R.id.tvRemainingCards)).getText().toString());
        assertEquals(200, MMKV.defaultMMKV().decodeInt("winning_amount"));
        assertEquals(activity.getString(R.string.str_you_got_coins_for_this_scratch),
                ((TextView) dialog.requireView().findViewById(R.id.tv_2)).getText().toString());
    }

    @Test
    public void withNoCardsLeftARubDoesNotScratch() {
        // With zero cards left, a rub must neither reveal a prize nor decrement the count.
        MMKV.defaultMMKV().putInt("ScratchRemainingTimes", 0);
        open();
        rub();
        // settle gives a delayed reveal time to appear, so the null check below means no dialog
        // came, not that one was still pending.
        settle(2000);
        assertNull(find(activity.getSupportFragmentManager(), CoinsDialog.class));
        assertEquals(0, cards());
        assertEquals(activity.getString(R.string.string_watch_video_add_times), ShadowToast.getTextOfLatestToast());
    }
}
