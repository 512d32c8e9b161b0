/*
 * Launches MainActivity under Robolectric and checks the tabs that organic and non-organic users
 * get, page switching from tabs and from a posted IntHolder, the daily coin dialog, the
 * StepCounterService start, and the screen chosen by the Intent's out action. opened() runs the
 * lifecycle from create to resume without making the window visible, then idles the main looper;
 * open() returns only the activity. nonOrganic() and dailyDialogShownToday() write MMKV before a
 * launch. dailyDialog() finds the daily dialog by its amount view.
 */
package com.renrevex.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.google.android.material.tabs.TabLayout;
import com.renrevex.asd.earning.fragment.EarningFragment;
import com.renrevex.asd.game.GameFragment;
import com.renrevex.asd.mine.fragment.CenterFragment;
import com.renrevex.asd.money.bamboo.game.wheel.WebViewActivity;
import com.renrevex.asd.out.StayTimeOutDialog;
import com.renrevex.asd.service.StepCounterService;
import com.renrevex.asd.steps.StepsFragment;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Calendar;

import channel.ChannelBridge;
import holder.IntHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /** The Intent extra of the out action and MainActivity's store keys are hidden strings, empty here. */
    private static final String HIDDEN = "";

    @Before
    public void setUp() {
        // ShadowMediaPlayer needs MediaInfo for a data source before it can prepare. This gives
        // every source a 150 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
    }

    private static void nonOrganic() {
        // Setting this flag in the ChannelBridge config store gives the four-tab layout, daily
        // coins and service start that the organic test does not get.
        MMKV.mmkvWithID(ChannelBridge.CONFIG_ID).encode(ChannelBridge.NON_ORGANIC_KEY, true);
    }

    private static void dailyDialogShownToday() {
        // Stores today's day of month under MainActivity's daily-dialog key, so the launch treats
        // the daily coins as already given.
        MMKV.defaultMMKV().encode(HIDDEN, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    private static MainActivity open(Intent intent) {
        return opened(intent).get();
    }

    private static ActivityController<MainActivity> opened(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        // get() returns the instance before create, so its base context's shadow can be changed
        // before onCreate runs.
        MainActivity activity = controller.get();
        // the daily dialog asks the window service under a hidden (here empty) name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService(HIDDEN, activity.getSystemService(android.content.Context.WINDOW_SERVICE));
        // not laid out: the Steps tab's sign calendar parses a hidden (here empty) colour when bound
        controller.create().start().postCreate(null).resume();
        // Runs everything due on the main looper now, so work posted from create to resume is done
        // before the test reads views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The daily coin dialog among the dialogs shown from the given index on, or null. */
    private static Dialog dailyDialog(int from) {
        // Dialogs are recorded in the order they were shown. Starting at from skips earlier ones,
        // and a tvAmount view marks the daily coin dialog.
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = from; i < dialogs.size(); i++) {
            if (dialogs.get(i).findViewById(R.id.tvAmount) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    @Test
    public void organicUserGetsStepsAndMeTabs() throws Exception {
        MainActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TabLayout tabs = activity.findViewById(R.id.tablayout_bottom_tab);
        ViewPager2 pager = activity.findViewById(R.id.vp_show_view);
        // Without the non-organic flag there are two tabs. Selecting tab 1 moves the pager once
        // the looper idles.
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_step), tabs.getTabAt(0).getText());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void nonOrganicUserGetsFourTabsTheDailyCoinsAndTheService() throws Exception {
        nonOrganic();
        MainActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TabLayout tabs = activity.findViewById(R.id.tablayout_bottom_tab);
        ViewPager2 pager = activity.findViewById(R.id.vp_show_view);
        assertEquals(4, tabs.getTabCount());
        // the pages are not laid out (see open): each page's fragment is read from the pager's adapter
        Class<?>[] pages = {StepsFragment.class, EarningFragment.class, GameFragment.class, CenterFragment.class};
        // Going from the last tab down means every select changes the page, including tab 0 at the
        // end; starting at 0 would not move the pager.
        for (int i = 3; i >= 0; i--) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // createFragment builds a fresh fragment for that page, and here only its class is
            // read.
            assertEquals(pages[i], ((FragmentStateAdapter) pager.getAdapter()).createFragment(i).getClass());
        }
        // a posted IntHolder switches the page
        EventBus.getDefault().post(new IntHolder(2));
        // No looper idle follows the post, so the page switch happens during the post call.
        assertEquals(2, pager.getCurrentItem());

        // first open of the day on a first install: the dialog shows 200 coins
        Dialog daily = dailyDialog(0);
        assertNotNull(daily);
        assertEquals("200", ((TextView) daily.findViewById(R.id.tvAmount)).getText().toString());
        // The close icon starts INVISIBLE and becomes VISIBLE after three seconds of looper time.
        assertEquals(View.INVISIBLE, daily.findViewById(R.id.img_close).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, daily.findViewById(R.id.img_close).getVisibility());

        // The first service the activity started is StepCounterService.
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(StepCounterService.class.getName(), service.getComponent().getClassName());

    }

    @Test
    public void outActionTwoStartsTheSlotMachineAndZeroTheStayDialog() {
        nonOrganic();
        dailyDialogShownToday();
        // Out action 2, with today's daily coins already recorded, so the only new screen is the
        // one the action starts.
        MainActivity slots = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(HIDDEN, 2));
        // the daily coins were already given today: no dialog
        assertNull(dailyDialog(0));
        assertEquals(SlotMachineActivity.class.getName(),
                shadowOf(slots).getNextStartedActivity().getComponent().getClassName());

        // A second launch in the same test with out action 0. StayTimeOutDialog is checked as a
        // visible fragment of this activity.
        MainActivity stay = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(HIDDEN, 0));
        boolean shown = false;
        for (Fragment fragment : stay.getSupportFragmentManager().getFragments()) {
            // |= keeps shown true once any visible StayTimeOutDialog is found.
            shown |= fragment instanceof StayTimeOutDialog && ((StayTimeOutDialog) fragment).isVisible();
        }
        assertTrue(shown);
    }

    @Test
    public void outActionOneStartsTheWheel() {
        nonOrganic();
        dailyDialogShownToday();
        // Out action 1 starts WebViewActivity as the next activity.
        MainActivity wheel = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(HIDDEN, 1));
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(wheel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outActionSevenShowsTheOverlayOnPageTwo() {
        nonOrganic();
        dailyDialogShownToday();
        ActivityController<MainActivity> controller =
                opened(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(HIDDEN, 7));
        MainActivity activity = controller.get();
        // the window attaches (the overlay shows) with the pages left out of the layout, as in open()
        activity.findViewById(R.id.vp_show_view).setVisibility(View.GONE);
        // visible() attaches the window, which the popup overlay needs before it can show.
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest popup shown in the app is the overlay, and action 7 also moves the pager to
        // page 2.
        PopupWindow overlay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(overlay.isShowing());
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.vp_show_view)).getCurrentItem());
    }
}
