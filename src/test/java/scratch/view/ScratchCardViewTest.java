/*
 * Checks ScratchCardView.rollReward's choice of gift index and reward count, which depends on a
 * play count read from MMKV. The card is built without a layout: setUp loads the bean from
 * config_scratch_card.json in assets and gives it six plain ImageViews as slot icons. For play
 * counts 0, 1 and 2 the results are fixed; from 3 on the test sets the probabilities so that the
 * chance draw has only one possible outcome.
 */
package scratch.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.galbelix.mkfeature.scratchCard.model.ScratchCardBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScratchCardViewTest {
    private ScratchCardView card;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        card = new ScratchCardView();
        card.cardBean = new Gson().fromJson(new InputStreamReader(context.getAssets().open("config_scratch_card.json")),
                ScratchCardBean.class);
        card.slotIcon1 = new ImageView(context);
        card.slotIcon2 = new ImageView(context);
        card.slotIcon3 = new ImageView(context);
        card.slotIcon4 = new ImageView(context);
        card.slotIcon5 = new ImageView(context);
        card.slotIcon6 = new ImageView(context);
    }

    /**
     * Writes the play count under newUserScratchPlayTimes in the default MMKV before rolling, so
     * each call picks its round.
     */
    private void roll(int playTimes) {
        MMKV.defaultMMKV().putInt("newUserScratchPlayTimes", playTimes);
        card.rollReward();
    }

    @Test
    public void newUserRoundsAreFixedAndLaterRoundsDrawByChance() {
        ScratchCardBean bean = card.cardBean;
        // Expected rounds: 0 gives gift 0 with football count [5], 1 gives gift 2 with volleyball
        // count [5], 2 gives gift 0 with football count [2].
        roll(0);
        assertEquals(0, bean.currentGiftIndex);
        assertEquals((int) bean.football.rewardCountList.get(5), bean.rewardCount);
        roll(1);
        assertEquals(2, bean.currentGiftIndex);
        assertEquals((int) bean.volleyball.rewardCountList.get(5), bean.rewardCount);
        roll(2);
        assertEquals(0, bean.currentGiftIndex);
        assertEquals((int) bean.football.rewardCountList.get(2), bean.rewardCount);

        // later round: tennis always, and always two equal balls
        bean.football.probability = 0;
        bean.baseketball.probability = 0;
        bean.volleyball.probability = 0;
        bean.tennis.probability = 100;
        bean.tennis.probabilityList = Arrays.asList(0, 100, 0, 0, 0);
        roll(3);
        assertEquals(3, bean.currentGiftIndex);
        assertEquals((int) bean.tennis.rewardCountList.get(1), bean.rewardCount);
        assertEquals((int) bean.tennis.rewardCountList.get(5), bean.maxRewardCount);
    }
}
