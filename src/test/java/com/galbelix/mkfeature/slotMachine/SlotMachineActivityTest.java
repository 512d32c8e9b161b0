/*
 * Drives the slot-machine screen under Robolectric through three paths. The first presses start
 * and waits for the coins dialog, then checks the tries left, the reel positions and the stored
 * win. The second posts a ScratchEvent and checks that the success dialog appears and that its OK
 * button posts GetCoinsSuccessEvent. The third sets zero tries and checks that a press starts no
 * spin. The activity is built in setUp and destroyed in tearDown, and counts pass between screen
 * and test through MMKV keys.
 */
package com.galbelix.mkfeature.slotMachine;

import static com.galbelix.mkfeature.GamesTestSupport.find;
import static com.galbelix.mkfeature.GamesTestSupport.runUntil;
import static com.galbelix.mkfeature.GamesTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.galbelix.mkfeature.R;
import com.galbelix.mkfeature.dialog.CoinsDialog;
import com.galbelix.mkfeature.dialog.GetCoinsSuccessDialog;
import com.galbelix.mkfeature.slotMachine.view.SlotMachineView;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import events.GetCoinsSuccessEvent;
import events.ScratchEvent;


@RunWith(RobolectricTestRunner.class)
public class SlotMachineActivityTest {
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

    /**
     * Counted by onSuccess only while this object is registered with EventBus. JUnit makes a new
     * instance per test, so it starts at 0.
     */
    private int successEvents;

    @Subscribe
    public void onSuccess(GetCoinsSuccessEvent event) {
        successEvents++;
    }

    private int tries() {
        // An unwritten key reads as 8, so one spin from a fresh store leaves 7.
        return MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8);
    }

    @Test
    public void spinStopsOnAResultUsesATryAndOpensTheCoinsDialogWithTheWin() {
        activity.findViewById(R.id.btn_start).performClick();
        // The reels turn over posted delays, so runUntil advances the looper until the dialog is
        // attached.
        runUntil(() -> find(activity.getSupportFragmentManager(), CoinsDialog.class) != null);

        CoinsDialog dialog = find(activity.getSupportFragmentManager(), CoinsDialog.class);
        assertNotNull(dialog);
        assertEquals(7, tries());
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_today_remaining_times)).getText().toString());
        // first play is scripted: top tier, three equal icons
        SlotMachineView view = activity.findViewById(R.id.slotMachineView);
        // Index 0 on each wheel is where the first play lands, and the 5000 stored as
        // winning_amount goes with that result.
        assertEquals(0, view.wheel1.getCurrentItem());
        assertEquals(0, view.wheel2.getCurrentItem());
        assertEquals(0, view.wheel3.getCurrentItem());
        assertEquals(5000, MMKV.defaultMMKV().decodeInt("winning_amount"));
        assertEquals(activity.getString(R.string.str_you_got_coins_for_this_tiger),
                ((TextView) dialog.requireView().findViewById(R.id.tv_2)).getText().toString());
    }

    @Test
    public void coinsCreditedShowTheSuccessDialogWhoseOkPostsTheEvent() {
        // Registering before the post lets onSuccess count the event. Unregistering before the
        // assertion means this object stops receiving events even if the assertion fails.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new ScratchEvent());
        // settle(1000) lets the activity react to the ScratchEvent and commit the dialog before it
        // is looked up.
        settle(1000);
        GetCoinsSuccessDialog dialog = find(activity.getSupportFragmentManager(), GetCoinsSuccessDialog.class);
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.tv_ok).performClick();
        EventBus.getDefault().unregister(this);
        // One click on OK posts exactly one event.
        assertEquals(1, successEvents);
    }

    @Test
    public void withNoTriesLeftASpinDoesNotStart() {
        // Written after setUp created the activity, just before the press.
        MMKV.defaultMMKV().putInt("SlotRemainingTimes", 0);
        activity.findViewById(R.id.btn_start).performClick();
        // Eight seconds of looper time covers a spin, so a spin that had started would have left
        // scrolling set or shown a dialog. SlotPlayTimes reading 0 means no play was recorded.
        settle(8000);
        SlotMachineView view = activity.findViewById(R.id.slotMachineView);
        assertFalse(view.scrolling);
        assertEquals(0, MMKV.defaultMMKV().getInt("SlotPlayTimes", 0));
        assertNull(find(activity.getSupportFragmentManager(), CoinsDialog.class));
        assertEquals(activity.getString(R.string.string_watch_video_add_times), ShadowToast.getTextOfLatestToast());
    }
}
