/*
 * Tests the habits screen, opened the way the app opens it: by tapping the first cell of the
 * progress grid on PigLevelFragment. Habits are stored in MMKV as Gson JSON under "habitData".
 * clockIn scrolls the list to a position and taps that row's correct button. The tests check that
 * a habit inside its window signs once for 2000 coins, with a reward dialog and an updated grid. A
 * habit whose window is over goes through AdCallback.onCorrectClick, the gift calls showAd, and a
 * tap before the window changes nothing.
 */
package com.galbelix.mkfeature.habits;

import static com.galbelix.mkfeature.GamesTestSupport.find;
import static com.galbelix.mkfeature.GamesTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.mkfeature.R;
import com.galbelix.mkfeature.levelCountdown.PigLevelFragment;
import com.galbelix.mkfeature.model.HabitBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdCallback;
import ads.AdCallbackHolder;
import coins.CoinsHolder;

@RunWith(RobolectricTestRunner.class)
public class HabitsActivityTest {
    /**
     * 24 × 3,600,000 − 1 ms, the last millisecond of a day. A window from 0 to DAY_END covers the
     * whole day, and one starting at DAY_END has not begun at any earlier moment.
     */
    private static final long DAY_END = 86_399_999L;
    /**
     * Every controller built is kept, so tearDown destroys both the host and the habits activity.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
        // The callback is static, so it is reset to keep one test's host from reaching the next.
        AdCallbackHolder.callback = null;
    }

    private void store(HabitBean... habits) {
        MMKV.defaultMMKV().putString("habitData", new Gson().toJson(Arrays.asList(habits)));
    }

    /** Opens the habits screen as the app does: an item of the progress grid on the pig level card. */
    private HabitsActivity openFromPigLevel() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        controllers.add(host);
        PigLevelFragment pig = new PigLevelFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, pig).commitNow();
        settle(1000);
        // The progress grid is the pig fragment's child fragment tagged "bg1".
        HabitsProgressFragment grid = (HabitsProgressFragment) pig.getChildFragmentManager().findFragmentByTag("bg1");
        RecyclerView cells = grid.requireView().findViewById(R.id.recyclerview);
        // Robolectric only records the started intent, so the test builds HabitsActivity from that
        // intent itself.
        cells.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(HabitsActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<HabitsActivity> habits = Robolectric.buildActivity(HabitsActivity.class, started).setup();
        controllers.add(habits);
        settle(1000);
        return habits.get();
    }

    private void clockIn(HabitsActivity activity, int position) {
        RecyclerView list = activity.getBinding().recyclerview;
        // The row is scrolled into view first because findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        list.scrollToPosition(position);
        settle(1000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_correct).performClick();
        settle(1000);
    }

    @Test
    public void clockInInsideTheWindowSignsOnceAndShowsInTheGrid() {
        store(new HabitBean("Drink water", "MORNING", 0, DAY_END, false),
                new HabitBean("Go to bed", "MORNING", DAY_END, DAY_END, false));
        HabitsActivity activity = openFromPigLevel();
        RecyclerView list = activity.getBinding().recyclerview;
        // Two habits give three items, so habit index i sits at adapter position i + 1.
        assertEquals(3, list.getAdapter().getItemCount());
        int before = CoinsHolder.coins.balance();

        clockIn(activity, 1);
        // Signing a habit credits 2000 coins.
        assertEquals(before + 2000, CoinsHolder.coins.balance());
        assertNotNull(find(activity.getSupportFragmentManager(), HabitRewardDialog.class));
        assertTrue(AdCallbackHolder.getHabitList().get(0).getSign());
        HabitsProgressFragment progress = (HabitsProgressFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fc_habits_progress);
        // The progress text is formatted with a signed count of "1".
        assertEquals(activity.getString(R.string.str_habit_progress, "1"),
                ((TextView) progress.requireView().findViewById(R.id.tv_progress)).getText().toString());
        List<HabitBean> cells = ((AdapterHabitProgress) ((RecyclerView) progress.requireView()
                .findViewById(R.id.recyclerview)).getAdapter()).getData();
        assertTrue(cells.get(0).getSign());
        assertEquals(false, cells.get(1).getSign());

        clockIn(activity, 1); // already signed
        clockIn(activity, 2); // before its window
        // Neither the repeated tap nor the tap before the window added coins.
        assertEquals(before + 2000, CoinsHolder.coins.balance());
        assertEquals(false, AdCallbackHolder.getHabitList().get(1).getSign());
    }

    @Test
    public void correctGoesThroughTheHostAndTheGiftComesAfterTwenty() {
        // calls[0] counts onCorrectClick and calls[1] counts showAd.
        int[] calls = new int[2];
        AdCallbackHolder.callback = new AdCallback() {
            @Override
            public void onCorrectClick() {
                calls[0]++;
            }

            @Override
            public void showAd() {
                calls[1]++;
            }
        };
        // Twenty habits already signed for the whole day, plus one whose 0..0 window is over,
        // which sits at adapter position 21.
        HabitBean[] habits = new HabitBean[21];
        for (int i = 0; i < 20; i++) {
            habits[i] = new HabitBean("Habit " + i, "MORNING", 0, DAY_END, true);
        }
        habits[20] = new HabitBean("Missed", "MORNING", 0, 0, false); // window over: CORRECT
        store(habits);
        HabitsActivity activity = openFromPigLevel();
        int before = CoinsHolder.coins.balance();

        clockIn(activity, 21);
        assertEquals(1, calls[0]);
        // Going through the host still credits the same 2000 coins.
        assertEquals(before + 2000, CoinsHolder.coins.balance());
        assertTrue(AdCallbackHolder.getHabitList().get(20).getSign());

        HabitsProgressFragment progress = (HabitsProgressFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fc_habits_progress);
        // Counted from the current value, because showAd may already have been called while the
        // screen opened.
        int adsBefore = calls[1];
        progress.requireView().findViewById(R.id.lottie_gift).performClick();
        assertEquals(adsBefore + 1, calls[1]);
    }

    @Test
    public void aTapBeforeTheWindowIsIgnored() {
        // The only habit, at position 1, has a window that starts at DAY_END, so a tap now is too
        // early.
        store(new HabitBean("Go to bed", "EVENING", DAY_END, DAY_END, false));
        HabitsActivity activity = openFromPigLevel();
        int before = CoinsHolder.coins.balance();
        clockIn(activity, 1);
        assertEquals(before, CoinsHolder.coins.balance());
        assertNull(find(activity.getSupportFragmentManager(), HabitRewardDialog.class));
    }
}
