/*
 * Tests how the slot-machine view picks results, without running its animation. setUp loads the
 * tier table from the config_slot_machine.json asset with Gson and hands it to a new view. spin()
 * starts a play, drops the view's queued reel messages and clears scrolling so that the next start
 * is accepted. The tests then check the chosen wheel targets, the selected tier and SlotPlayTimes
 * in MMKV.
 */
package com.galbelix.mkfeature.slotMachine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.galbelix.mkfeature.slotMachine.bean.SlotBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class SlotMachineViewTest {
    private SlotMachineView view;
    private SlotBean bean;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        bean = new Gson().fromJson(new InputStreamReader(context.getAssets().open("config_slot_machine.json")), SlotBean.class);
        view = new SlotMachineView(context);
        view.setData(bean);
    }

    private void spin() {
        // The callback is empty because results are read from the view's fields. Clearing the
        // handler stops the reels and the result callback. Clearing scrolling is needed, or the
        // next startSm is ignored, as aSecondStartBeforeTheReelsTurnIsIgnored shows.
        view.startSm(result -> { });
        view.handler.removeCallbacksAndMessages(null);
        view.scrolling = false;
    }

    @Test
    public void firstThreePlaysAreScriptedThreeOfAKind() {
        // Play 1 gives tier s at index 0, play 2 gives tier c at index 3, and play 3 gives tier b
        // at index 2. Each play pays its tier's three-of-a-kind reward, and the three plays leave
        // SlotPlayTimes at 3.
        SlotBean.SlotProbabilityBean[] tiers = {bean.s, bean.c, bean.b};
        int[] index = {0, 3, 2};
        for (int play = 0; play < 3; play++) {
            spin();
            assertEquals(index[play], view.wheel1Target);
            assertEquals(index[play], view.wheel2Target);
            assertEquals(index[play], view.wheel3Target);
            assertEquals(tiers[play].threeSameRewardCount, view.currentProbability.rewardCount);
        }
        assertEquals(3, MMKV.defaultMMKV().getInt("SlotPlayTimes", 0));
    }

    @Test
    public void aSecondStartBeforeTheReelsTurnIsIgnored() {
        // The second call arrives while the first play is still scrolling, so only one play is
        // recorded.
        view.startSm(result -> { });
        view.startSm(result -> { });
        assertEquals(1, MMKV.defaultMMKV().getInt("SlotPlayTimes", 0));
    }

    @Test
    public void laterPlaysPayByHowManyIconsMatch() {
        // Starting at 3 skips the scripted plays. Every tier then gets threeSame 0 and twoSame
        // 100, and the test expects exactly one matching pair from whichever tier is drawn.
        MMKV.defaultMMKV().putInt("SlotPlayTimes", 3);
        for (SlotBean.SlotProbabilityBean t : new SlotBean.SlotProbabilityBean[]{bean.s, bean.a, bean.b, bean.c, bean.d, bean.e}) {
            t.threeSame = 0;
            t.twoSame = 100;
        }
        spin();
        // Among three targets, all equal gives 3 equal pairs, exactly two equal gives 1, and all
        // different gives 0, so 1 means exactly one pair.
        int equalPairs = (view.wheel1Target == view.wheel2Target ? 1 : 0) + (view.wheel2Target == view.wheel3Target ? 1 : 0)
                + (view.wheel1Target == view.wheel3Target ? 1 : 0);
        assertEquals(1, equalPairs);
        assertEquals(view.currentProbability.twoSameRewardCount, view.currentProbability.rewardCount);

        // With twoSame also at 0 and threeSame still 0, the next play must land on three different
        // icons and pay noneSameRewardCount.
        for (SlotBean.SlotProbabilityBean t : new SlotBean.SlotProbabilityBean[]{bean.s, bean.a, bean.b, bean.c, bean.d, bean.e}) {
            t.twoSame = 0;
        }
        spin();
        assertNotEquals(view.wheel1Target, view.wheel2Target);
        assertNotEquals(view.wheel2Target, view.wheel3Target);
        assertNotEquals(view.wheel1Target, view.wheel3Target);
        assertEquals(view.currentProbability.noneSameRewardCount, view.currentProbability.rewardCount);
    }
}
