/*
 * Hosts EarningFragment in a plain AppCompatActivity and drives it only by clicking its views,
 * without idling the looper. Before each tap, task counters are written straight to MMKV under
 * SignKeys, so each test fixes the state the fragment reads. Started activities are read back from
 * the host's shadow, and an EventBus probe catches the events a tap posts. Coin checks compare
 * with the balance read just before a tap rather than with a fixed total.
 */
package com.renrevex.asd.earning.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.renrevex.asd.R;
import com.renrevex.asd.task.activity.CashOutActivity;
import com.renrevex.asd.task.activity.MyCoinActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.data.CoinStore;
import app.data.SignKeys;
import data.ShowCoinsEvent;
import holder.IntHolder;

@RunWith(RobolectricTestRunner.class)
public class EarningFragmentTest {
    private AppCompatActivity activity;
    private EarningFragment fragment;

    @Before
    public void setUp() {
        // Every media source reports a 150 ms length, so the shadow player can prepare the coin
        // sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the coin dialogs ask the window service under a hidden (here empty) name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(android.content.Context.WINDOW_SERVICE));
        fragment = EarningFragment.newInstance();
        // commitNow adds the fragment synchronously, so its view exists right after this line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    // No looper idling here: the sign calendar's rows and the loading dialog take their colours
    // from hidden (empty) values and throw once laid out or shown; the taps below need neither.
    private void click(int id) {
        fragment.requireView().findViewById(id).performClick();
    }

    /**
     * Pops the next Intent started from the host activity; if nothing was started, the null result
     * makes getComponent throw a NullPointerException.
     */
    private String startedActivity() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsBalanceAndOpensCoinsAndCashOut() {
        CoinStore.addCoins(700);
        TextView coins = fragment.requireView().findViewById(R.id.tv_coins);
        // The label must equal String.valueOf of the balance, so a balance of 1700 shows as 1700,
        // with no separator.
        assertEquals(String.valueOf(CoinStore.getCoins()), coins.getText().toString());

        click(R.id.layout_coins);
        assertEquals(MyCoinActivity.class.getName(), startedActivity());
        click(R.id.layout_cash_out);
        assertEquals(CashOutActivity.class.getName(), startedActivity());
    }

    @Test
    public void theSlotMachinesCoinRowOpensMyCoinsThroughThisTab() {
        // create() alone inflates the slot screen's views, which is all the row click needs.
        SlotMachineActivity slots = Robolectric.buildActivity(SlotMachineActivity.class).create().get();
        slots.findViewById(com.galbelix.mkfeature.R.id.ll_coins).performClick();
        // The Intent is read from the tab's host activity, not from the slot screen, so the click
        // is shown to go through the tab.
        assertEquals(MyCoinActivity.class.getName(), startedActivity());
        // once the tab is gone, the row no longer reaches it
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        slots.findViewById(com.galbelix.mkfeature.R.id.ll_coins).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tasksCreditCoinsAndStopAtTheirCaps() {
        // fifth task: the second tap pays 1000, a third does nothing
        MMKV.defaultMMKV().encode(SignKeys.fifthKey, 1);
        int before = CoinStore.getCoins();
        click(R.id.layout_fifth_sign);
        // The check allows more than 1000 to be added by this tap.
        assertTrue(CoinStore.getCoins() >= before + 1000);
        before = CoinStore.getCoins();
        // The counter has now passed its cap, so this tap must leave the balance unchanged.
        click(R.id.layout_fifth_sign);
        assertEquals(before, CoinStore.getCoins());

        // watch-videos task: 10 at most; sign-in task: 5 at most
        MMKV.defaultMMKV().encode(SignKeys.firstKey, 10);
        before = CoinStore.getCoins();
        click(R.id.layout_first_sign);
        assertEquals(before, CoinStore.getCoins());
        MMKV.defaultMMKV().encode(SignKeys.secondKey, 5);
        before = CoinStore.getCoins();
        click(R.id.layout_second_sign);
        assertEquals(before, CoinStore.getCoins());
    }

    /**
     * Collects what a tap on the step-coins task posts: the tab index from IntHolder and whether a
     * ShowCoinsEvent arrived. EventBus needs its subscriber methods to be public.
     */
    public static class StepsTabProbe {
        /**
         * -1 means no IntHolder has arrived, since 0 is a valid tab index.
         */
        int tab = -1;
        boolean coinsRowAsked;

        @Subscribe
        public void onTab(IntHolder event) {
            tab = event.value;
        }

        @Subscribe
        public void onShowCoins(ShowCoinsEvent event) {
            coinsRowAsked = true;
        }
    }

    @Test
    public void stepCoinsTaskNotDoneSendsToTheStepsTabCoinsRow() {
        // A count of 0 marks the task as not done, so the tap redirects instead of paying.
        MMKV.defaultMMKV().encode(SignKeys.thirdKey, 0);
        StepsTabProbe probe = new StepsTabProbe();
        EventBus.getDefault().register(probe);
        try {
            click(R.id.layout_third_sign);
        } finally {
            EventBus.getDefault().unregister(probe);
        }
        // The tap must pick tab 0, the Steps tab, and also ask for its coins row.
        assertEquals(0, probe.tab);
        assertTrue(probe.coinsRowAsked);
    }
}
