/*
 * Shows CoinsDialog over SlotMachineActivity with a point amount and drives the main looper until
 * the dialog is attached. It checks that the native ad slot holds one view and the ticker shows
 * the points, and that "no thanks" closes the dialog without changing the coin balance.
 */
package com.galbelix.mkfeature.dialog;

import static com.galbelix.mkfeature.GamesTestSupport.find;
import static com.galbelix.mkfeature.GamesTestSupport.runUntil;
import static com.galbelix.mkfeature.GamesTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.galbelix.mkfeature.R;
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.robinhood.ticker.TickerView;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import coins.CoinsHolder;

@RunWith(RobolectricTestRunner.class)
public class CoinsDialogTest {
    /**
     * Kept so that tearDown can run the activity through pause, stop and destroy after each test.
     */
    private ActivityController<SlotMachineActivity> controller;
    private SlotMachineActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(SlotMachineActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private CoinsDialog show(int points) {
        // The same points are also stored under "winning_amount" before the dialog is shown.
        MMKV.defaultMMKV().encode("winning_amount", points);
        new CoinsDialog().showDialog(points, 1, activity.getSupportFragmentManager());
        // The dialog is committed asynchronously, so tasks run until the manager holds it. settle
        // then gives the ticker and the ad a second of clock time.
        runUntil(() -> find(activity.getSupportFragmentManager(), CoinsDialog.class) != null);
        settle(1000);
        return find(activity.getSupportFragmentManager(), CoinsDialog.class);
    }

    @Test
    public void showsThePointsAndItsNativeAdAndNoThanksCreditsNothing() {
        // The balance is read first, so the final check shows "no thanks" credited zero coins.
        int before = CoinsHolder.coins.balance();
        CoinsDialog dialog = show(300);
        ViewGroup nativeAd = dialog.requireView().findViewById(R.id.native_ad);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        assertEquals(1, nativeAd.getChildCount());
        assertEquals("300", ((TickerView) dialog.requireView().findViewById(R.id.tv_ticker_coins)).getText());

        dialog.requireView().findViewById(R.id.btn_no_thanks).performClick();
        settle(1000);
        // Dismissing removes the dialog fragment from the manager.
        assertNull(find(activity.getSupportFragmentManager(), CoinsDialog.class));
        assertEquals(before, CoinsHolder.coins.balance());
    }
}
