/*
 * Sets a +05:30 zone and pig level 3, then hosts PigLevelFragment and taps the pig, which opens
 * LevelCountDownDialog in the fragment's child manager. After 61 seconds LevelRewardDialog appears
 * in the activity's manager, and tapping its coins button credits 6,000 coins and raises the
 * stored and displayed level to 4.
 */
package com.galbelix.mkfeature.levelCountdown;

import static com.galbelix.mkfeature.GamesTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galbelix.mkfeature.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.TimeZone;

import coins.CoinsHolder;

@RunWith(RobolectricTestRunner.class)
public class LevelCountDownDialogTest {
    /**
     * The default zone is saved so tearDown can restore it, because setDefault changes it for the
     * whole JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        host.pause().stop().destroy();
    }

    @Test
    public void countdownLeadsToTheRewardThatRaisesTheLevel() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // +05:30
        // Level 3 is the level this test's 6,000-coin reward is checked at.
        MMKV.defaultMMKV().putInt("user_pig_level", 3);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PigLevelFragment pig = new PigLevelFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, pig).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        int before = CoinsHolder.coins.balance();

        pig.requireView().findViewById(R.id.lottie_pig).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LevelCountDownDialog countDown = find(pig.getChildFragmentManager(), LevelCountDownDialog.class);
        assertNotNull(countDown);
        // a minute, whatever the zone's offset (unformatted as a time of day it would read 30:59 here)
        String shown = ((TextView) countDown.requireView().findViewById(R.id.tv_count_down)).getText().toString();
        // Either text is accepted, because a tick may or may not have run before the read.
        assertTrue(shown, shown.equals("01:00") || shown.equals("00:59"));

        // Sixty-one seconds lets the one-minute countdown finish with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The reward dialog is in the host activity's manager, not the pig fragment's child
        // manager.
        LevelRewardDialog reward = find(host.get().getSupportFragmentManager(), LevelRewardDialog.class);
        assertNotNull(reward);
        TextView getCoins = reward.requireView().findViewById(R.id.tv_coins);
        // The amount is shown with a grouping separator, as "6,000".
        assertEquals(reward.getString(R.string.str_get_coins, "6,000"), getCoins.getText().toString());

        getCoins.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 6000, CoinsHolder.coins.balance());
        // The default of 1 only applies if the key is missing, so reading 4 shows the level was
        // written.
        assertEquals(4, MMKV.defaultMMKV().getInt("user_pig_level", 1));
        assertEquals(pig.getString(R.string.str_level, "4"),
                ((TextView) pig.requireView().findViewById(R.id.tv_level)).getText().toString());
    }
}
