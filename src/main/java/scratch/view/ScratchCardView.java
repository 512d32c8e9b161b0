/*
 * Picks a scratch-card reward in two stages, shows it as six slot icons, and measures how much of
 * the scratch overlay has been cleared. rollReward chooses a ball type from cumulative percentage
 * ranges and stores it in cardBean.currentGiftIndex. drawReward then chooses how many of the six
 * icons match and the reward count, and setIconLayout turns that pair into drawables through
 * setSlotIcons. A stored play counter makes the first three plays fixed instead of random; the
 * code here only reads it. ScratchPercentTask counts fully transparent pixels off the main thread
 * and, at completeThreshold or above, clears the overlay and notifies the listener.
 */
package scratch.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galbelix.mkfeature.R;
import com.galbelix.mkfeature.scratchCard.model.ScratchCardBean;
import com.tencent.mmkv.MMKV;

import java.util.Random;

/**
 * 刮刮卡
 */
public final class ScratchCardView {

    /**
     * 上下文
     */
    public Context context;

    /**
     * 内容View
     */
    public View contentView;

    /**
     * 刮刮卡容器
     */
    public FrameLayout container;

    /**
     * 刮刮卡覆盖物
     */
    public Drawable overlayDrawable;

    /**
     * 刮刮卡监听器
     */
    public ScratchListener listener;

    /**
     * 画笔对象
     */
    public Paint paint;

    /**
     * 画布对象
     */
    public Canvas canvas;

    /**
     * 刮刮卡Bitmap
     */
    public Bitmap scratchBitmap;

    /**
     * 擦除路径
     */
    public Path scratchPath = new Path();

    /**
     * 是否完成刮卡
     */
    public boolean completed;

    public int rewardSlot = 0;

    public int clickCount = 0;

    /**
     * 刮卡的进度阈值
     */
    public int completeThreshold = 50;

    public boolean scratchable;

    /**
     * 球
     */
    public ImageView slotIcon1, slotIcon2, slotIcon3, slotIcon4, slotIcon5, slotIcon6;

    /**
     * Holds the per-ball probability tables and receives currentGiftIndex, rewardCount and
     * maxRewardCount; it must be set before rollReward, drawReward or setIconLayout run, since
     * each dereferences it without a null check.
     */
    public ScratchCardBean cardBean;

    /**
     * 刮刮卡监听器接口
     */
    public interface ScratchListener {

        /**
         * 刮刮卡进度回调方法
         */
        void onProgress();

        /**
         * 刮刮卡完成回调方法
         */
        void onComplete();

        /**
         * 取消回调方法
         */
        void onCancel();

        /**
         * 奖励结果准备好回调方法
         */
        void onRewardReady();
    }

    /**
     * 按概率抽取一致图标的数量及对应奖励
     */
    public final void drawReward(ScratchCardBean.ScratchCarProbabilityBean carProbabilityBean) {
        // Set to the sixth entry of rewardCountList (the six-match amount) whatever the outcome,
        // so rewardCountList needs at least six entries even on a one-match result.
        cardBean.maxRewardCount = carProbabilityBean.rewardCountList.get(5);
        // A missing key reads as 0, so a device with no stored value is treated as a first play;
        // this method only reads the counter.
        int newUserScratchPlayTimes = MMKV.defaultMMKV().getInt("newUserScratchPlayTimes", 0);
        // Counter values 0, 1 and 2 skip the random draw entirely; any value of 3 or more,
        // including large ones, uses the probability table.
        if (newUserScratchPlayTimes < 3) {
            if (newUserScratchPlayTimes == 0) {
                setIconLayout(6); // 新用户第1次固定为六个一致
                cardBean.rewardCount = carProbabilityBean.rewardCountList.get(5);
            } else if (newUserScratchPlayTimes == 1) {
                setIconLayout(6); // 新用户第2次固定为六个一致
                cardBean.rewardCount = carProbabilityBean.rewardCountList.get(5);
            } else {
                // Play index 2 is fixed at three matches, paired with rewardCountList index 2 so
                // the shown icons and the stored count agree.
                setIconLayout(3); // 新用户第3次固定为三个一致
                cardBean.rewardCount = carProbabilityBean.rewardCountList.get(2);
            }
            // Returns without calling the listener; rollReward fires onRewardReady after
            // drawReward, so a direct caller of this method gets no callback.
            return;
        }

        // randVal is 0 to 99, and each branch tests it against a running sum of probabilityList
        // entries read as percentages. For example, with [40, 30, 15, 10, 4, 1]: 0–39 gives one
        // match, 40–69 two, 70–84 three, 85–94 four, 95–98 five, and 99 falls to the final else
        // for six.
        int randVal = new Random().nextInt(100);
        if (randVal < carProbabilityBean.probabilityList.get(0)) {
            Log.e("wwww", "一个一致");
            // The match count passed here must agree with the rewardCountList index on the next
            // line, because the icons and the count are set separately.
            setIconLayout(1);
            cardBean.rewardCount = carProbabilityBean.rewardCountList.get(0);
        } else if (randVal < carProbabilityBean.probabilityList.get(0)
                + carProbabilityBean.probabilityList.get(1)) {
            Log.e("wwww", "两个一致");
            setIconLayout(2);
            cardBean.rewardCount = carProbabilityBean.rewardCountList.get(1);
        } else if (randVal < carProbabilityBean.probabilityList.get(0)
                + carProbabilityBean.probabilityList.get(1)
                + carProbabilityBean.probabilityList.get(2)) {
            Log.e("wwww", "三个一致");
            setIconLayout(3);
            cardBean.rewardCount = carProbabilityBean.rewardCountList.get(2);
        } else if (randVal < carProbabilityBean.probabilityList.get(0)
                + carProbabilityBean.probabilityList.get(1)
                + carProbabilityBean.probabilityList.get(2)
                + carProbabilityBean.probabilityList.get(3)) {
            Log.e("wwww", "四个一致");
            setIconLayout(4);
            cardBean.rewardCount = carProbabilityBean.rewardCountList.get(3);
        } else if (randVal < carProbabilityBean.probabilityList.get(0)
                + carProbabilityBean.probabilityList.get(1)
                + carProbabilityBean.probabilityList.get(2)
                + carProbabilityBean.probabilityList.get(3)
                + carProbabilityBean.probabilityList.get(4)) {
            Log.e("wwww", "五个一致");
            setIconLayout(5);
            cardBean.rewardCount = carProbabilityBean.rewardCountList.get(4);
        } else {
            // The final else takes every value at or above the sum of the first five entries, so
            // the sixth probability entry is not read. If the first five already sum to 100 or
            // more, six matches cannot come from the random path.
            Log.e("wwww", "六个一致");
            setIconLayout(6);
            cardBean.rewardCount = carProbabilityBean.rewardCountList.get(5);
        }
    }

    /**
     * 设置六个图标
     */
    public final void setSlotIcons(int res1, int res2, int res3, int res4, int res5, int res6) {
        // Slot fields are filled in order, res1 into slotIcon1 through res6 into slotIcon6, and
        // all six must already be bound views or this throws.
        slotIcon1.setImageResource(res1);
        slotIcon2.setImageResource(res2);
        slotIcon3.setImageResource(res3);
        slotIcon4.setImageResource(res4);
        slotIcon5.setImageResource(res5);
        slotIcon6.setImageResource(res6);
    }

    /**
     * 根据当前奖励的球类和一致数量设置图标
     */
    public final void setIconLayout(int layoutType) {
        // The outer switch uses currentGiftIndex in the same order rollReward assigns it (football
        // 0, baseketball 1, volleyball 2, tennis 3, badminton 4, rugby 5). The inner switch uses
        // the match count 1 to 6. In every branch, grey fillers never include the grey icon of the
        // won type, so no dimmed copy of the winning ball appears beside the coloured ones.
        switch (cardBean.currentGiftIndex) {
            case 0: { // 获得足球
                switch (layoutType) {
                    case 1: {
                        // With one match, the coloured icon sits at its own type's position (slot
                        // 1 here, slot 2 for lanqiu, and so on), and the other five slots show the
                        // remaining types in grey.
                        setSlotIcons(R.drawable.mk_feature_scratch_icon_zuqiu, R.drawable.mk_feature_scratch_icon_lanqiu_grey, R.drawable.mk_feature_scratch_icon_paiqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 2: {
                        int zuqiu = R.drawable.mk_feature_scratch_icon_zuqiu;
                        // For two or more matches, the first n slots take the coloured icon and
                        // the remaining 6 − n slots take grey icons of other types.
                        setSlotIcons(zuqiu, zuqiu, R.drawable.mk_feature_scratch_icon_paiqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 3: {
                        int zuqiu = R.drawable.mk_feature_scratch_icon_zuqiu;
                        setSlotIcons(zuqiu, zuqiu, zuqiu, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 4: {
                        int zuqiu = R.drawable.mk_feature_scratch_icon_zuqiu;
                        setSlotIcons(zuqiu, zuqiu, zuqiu, zuqiu, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 5: {
                        int zuqiu = R.drawable.mk_feature_scratch_icon_zuqiu;
                        setSlotIcons(zuqiu, zuqiu, zuqiu, zuqiu, zuqiu, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 6: {
                        int zuqiu = R.drawable.mk_feature_scratch_icon_zuqiu;
                        // Six matches fills every slot with the coloured icon and uses no grey
                        // filler.
                        setSlotIcons(zuqiu, zuqiu, zuqiu, zuqiu, zuqiu, zuqiu);
                    }
                    break;
                    // A layoutType outside 1–6 sets nothing, leaving whatever icons were shown
                    // before.
                    default:
                        break;
                }
                break;
            }
            case 1: { // 获得篮球
                switch (layoutType) {
                    case 1: {
                        // For one match the coloured icon moves to slot 2, lanqiu's own position,
                        // instead of slot 1.
                        setSlotIcons(R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_lanqiu, R.drawable.mk_feature_scratch_icon_paiqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 2: {
                        int lanqiu = R.drawable.mk_feature_scratch_icon_lanqiu;
                        setSlotIcons(lanqiu, lanqiu, R.drawable.mk_feature_scratch_icon_paiqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 3: {
                        int lanqiu = R.drawable.mk_feature_scratch_icon_lanqiu;
                        setSlotIcons(lanqiu, lanqiu, lanqiu, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 4: {
                        int lanqiu = R.drawable.mk_feature_scratch_icon_lanqiu;
                        setSlotIcons(lanqiu, lanqiu, lanqiu, lanqiu, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 5: {
                        int lanqiu = R.drawable.mk_feature_scratch_icon_lanqiu;
                        setSlotIcons(lanqiu, lanqiu, lanqiu, lanqiu, lanqiu, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 6: {
                        int lanqiu = R.drawable.mk_feature_scratch_icon_lanqiu;
                        setSlotIcons(lanqiu, lanqiu, lanqiu, lanqiu, lanqiu, lanqiu);
                    }
                    break;
                    default:
                        break;
                }
                break;
            }
            case 2: { // 获得排球
                switch (layoutType) {
                    case 1: {
                        setSlotIcons(R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_lanqiu_grey, R.drawable.mk_feature_scratch_icon_paiqiu, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 2: {
                        int paiqiu = R.drawable.mk_feature_scratch_icon_paiqiu;
                        // zuqiu_grey stands in where paiqiu_grey would otherwise go, keeping the
                        // won type's grey icon out of the row.
                        setSlotIcons(paiqiu, paiqiu, R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 3: {
                        int paiqiu = R.drawable.mk_feature_scratch_icon_paiqiu;
                        setSlotIcons(paiqiu, paiqiu, paiqiu, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 4: {
                        int paiqiu = R.drawable.mk_feature_scratch_icon_paiqiu;
                        setSlotIcons(paiqiu, paiqiu, paiqiu, paiqiu, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 5: {
                        int paiqiu = R.drawable.mk_feature_scratch_icon_paiqiu;
                        setSlotIcons(paiqiu, paiqiu, paiqiu, paiqiu, paiqiu, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 6: {
                        int paiqiu = R.drawable.mk_feature_scratch_icon_paiqiu;
                        setSlotIcons(paiqiu, paiqiu, paiqiu, paiqiu, paiqiu, paiqiu);
                    }
                    break;
                    default:
                        break;
                }
                break;
            }
            case 3: { // 获得网球
                switch (layoutType) {
                    case 1: {
                        setSlotIcons(R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_lanqiu_grey, R.drawable.mk_feature_scratch_icon_paiqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 2: {
                        int wangqiu = R.drawable.mk_feature_scratch_icon_wangqiu;
                        // The fillers skip wangqiu_grey and reuse zuqiu_grey and lanqiu_grey, so
                        // the row has no dimmed tennis icon.
                        setSlotIcons(wangqiu, wangqiu, R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_lanqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 3: {
                        int wangqiu = R.drawable.mk_feature_scratch_icon_wangqiu;
                        setSlotIcons(wangqiu, wangqiu, wangqiu, R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 4: {
                        int wangqiu = R.drawable.mk_feature_scratch_icon_wangqiu;
                        setSlotIcons(wangqiu, wangqiu, wangqiu, wangqiu, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 5: {
                        int wangqiu = R.drawable.mk_feature_scratch_icon_wangqiu;
                        setSlotIcons(wangqiu, wangqiu, wangqiu, wangqiu, wangqiu, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 6: {
                        int wangqiu = R.drawable.mk_feature_scratch_icon_wangqiu;
                        setSlotIcons(wangqiu, wangqiu, wangqiu, wangqiu, wangqiu, wangqiu);
                    }
                    break;
                    default:
                        break;
                }
                break;
            }
            case 4: { // 获得羽毛球
                switch (layoutType) {
                    case 1: {
                        setSlotIcons(R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_lanqiu_grey, R.drawable.mk_feature_scratch_icon_paiqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 2: {
                        int yumaoqiu = R.drawable.mk_feature_scratch_icon_yumaoqiu;
                        // yumaoqiu_grey is left out of the fillers, keeping the same no-grey-copy
                        // rule for this type.
                        setSlotIcons(yumaoqiu, yumaoqiu, R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_lanqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 3: {
                        int yumaoqiu = R.drawable.mk_feature_scratch_icon_yumaoqiu;
                        setSlotIcons(yumaoqiu, yumaoqiu, yumaoqiu, R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 4: {
                        int yumaoqiu = R.drawable.mk_feature_scratch_icon_yumaoqiu;
                        setSlotIcons(yumaoqiu, yumaoqiu, yumaoqiu, yumaoqiu, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 5: {
                        int yumaoqiu = R.drawable.mk_feature_scratch_icon_yumaoqiu;
                        setSlotIcons(yumaoqiu, yumaoqiu, yumaoqiu, yumaoqiu, yumaoqiu, R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                    }
                    break;
                    case 6: {
                        int yumaoqiu = R.drawable.mk_feature_scratch_icon_yumaoqiu;
                        setSlotIcons(yumaoqiu, yumaoqiu, yumaoqiu, yumaoqiu, yumaoqiu, yumaoqiu);
                    }
                    break;
                    default:
                        break;
                }
                break;
            }
            case 5: { // 获得橄榄球
                switch (layoutType) {
                    case 1: {
                        setSlotIcons(R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_lanqiu_grey, R.drawable.mk_feature_scratch_icon_paiqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey, R.drawable.mk_feature_scratch_icon_ganlanqiu);
                    }
                    break;
                    case 2: {
                        int ganlanqiu = R.drawable.mk_feature_scratch_icon_ganlanqiu;
                        // Rugby's fillers are drawn from the other five grey icons, and their
                        // order changes between layouts (for example zuqiu_grey moves to the last
                        // slot in layouts 4 and 5).
                        setSlotIcons(ganlanqiu, ganlanqiu, R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_lanqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_yumaoqiu_grey);
                    }
                    break;
                    case 3: {
                        int ganlanqiu = R.drawable.mk_feature_scratch_icon_ganlanqiu;
                        setSlotIcons(ganlanqiu, ganlanqiu, ganlanqiu, R.drawable.mk_feature_scratch_icon_zuqiu_grey, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_lanqiu_grey);
                    }
                    break;
                    case 4: {
                        int ganlanqiu = R.drawable.mk_feature_scratch_icon_ganlanqiu;
                        setSlotIcons(ganlanqiu, ganlanqiu, ganlanqiu, ganlanqiu, R.drawable.mk_feature_scratch_icon_wangqiu_grey, R.drawable.mk_feature_scratch_icon_zuqiu_grey);
                    }
                    break;
                    case 5: {
                        int ganlanqiu = R.drawable.mk_feature_scratch_icon_ganlanqiu;
                        setSlotIcons(ganlanqiu, ganlanqiu, ganlanqiu, ganlanqiu, ganlanqiu, R.drawable.mk_feature_scratch_icon_zuqiu_grey);
                    }
                    break;
                    case 6: {
                        int ganlanqiu = R.drawable.mk_feature_scratch_icon_ganlanqiu;
                        setSlotIcons(ganlanqiu, ganlanqiu, ganlanqiu, ganlanqiu, ganlanqiu, ganlanqiu);
                    }
                    break;
                    default:
                        break;
                }
                break;
            }
            // A currentGiftIndex outside 0–5 matches no case and leaves the icons unchanged;
            // rewardCount is still set by drawReward.
            default:
                break;
        }
    }

    /**
     * 抽取奖励方法
     */
    public final void rollReward() {
        // drawReward reads the same counter again right after, so the fixed ball chosen here pairs
        // with its fixed match count there: play 0 gives football with six, play 1 volleyball with
        // six, and play 2 football with three.
        int newUserScratchPlayTimes = MMKV.defaultMMKV().getInt("newUserScratchPlayTimes", 0);
        if (newUserScratchPlayTimes < 3) {
            if (newUserScratchPlayTimes == 0) {
                cardBean.currentGiftIndex = 0;
                drawReward(cardBean.football); // 第一次固定为足球
            } else if (newUserScratchPlayTimes == 1) {
                cardBean.currentGiftIndex = 2;
                drawReward(cardBean.volleyball); // 第二次固定为排球
            } else {
                cardBean.currentGiftIndex = 0;
                drawReward(cardBean.football);// 第三次固定为足球
            }
            // Fired only after drawReward has set the icons, rewardCount and maxRewardCount, so a
            // listener can read cardBean from inside the callback.
            if (listener != null) {
                listener.onRewardReady();
            }
            return;
        }

        // Ball types take cumulative percentage ranges in the order football, baseketball,
        // volleyball, tennis, badminton. For example, with 30, 25, 20, 15, 5: 0–29 gives football,
        // 30–54 basketball, 55–74 volleyball, 75–89 tennis, 90–94 badminton, and 95–99 rugby
        // through the else. rugby.probability itself is not read.
        int randVal = new Random().nextInt(100);

        // 按各球类概率累加区间选择奖励
        if (randVal < cardBean.football.probability) {
            // currentGiftIndex must be set before drawReward, because setIconLayout switches on
            // it; reversing the order would draw icons for the previously stored ball.
            cardBean.currentGiftIndex = 0;
            Log.e("wwww", "足球奖励");
            drawReward(cardBean.football);
        } else if (randVal < cardBean.football.probability + cardBean.baseketball.probability) {
            Log.e("wwww", "篮球奖励");
            cardBean.currentGiftIndex = 1;
            drawReward(cardBean.baseketball);
        } else if (randVal < cardBean.football.probability + cardBean.baseketball.probability + cardBean.volleyball.probability) {
            Log.e("wwww", "排球奖励");
            cardBean.currentGiftIndex = 2;
            drawReward(cardBean.volleyball);
        } else if (randVal < cardBean.football.probability + cardBean.baseketball.probability + cardBean.volleyball.probability + cardBean.tennis.probability) {
            Log.e("wwww", "网球奖励");
            cardBean.currentGiftIndex = 3;
            drawReward(cardBean.tennis);
        } else if (randVal < cardBean.football.probability + cardBean.baseketball.probability + cardBean.volleyball.probability + cardBean.tennis.probability + cardBean.badminton.probability) {
            Log.e("wwww", "羽毛球奖励");
            cardBean.currentGiftIndex = 4;
            drawReward(cardBean.badminton);
        } else {
            Log.e("wwww", "橄榄球奖励");
            cardBean.currentGiftIndex = 5;
            drawReward(cardBean.rugby);
        }

        if (listener != null) {
            listener.onRewardReady();
        }
    }

    /**
     * 计算刮刮卡完成百分比异步任务
     */
    public final class ScratchPercentTask extends AsyncTask<Integer, Void, Integer> {

        /**
         * The bitmap whose pixels are counted; it is read from a background thread, so it should
         * not be drawn into while the task runs.
         */
        public Bitmap bitmap;

        public ScratchPercentTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final Integer doInBackground(Integer... params) {
            // params is not read; the result depends only on the bitmap passed to the constructor.
            int percent = 0;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Computed in int arithmetic. For example, a 400×300 bitmap gives 120000, and an int
            // array of that length is allocated on every run.
            int pixelCount = width * height;
            float allPixels = pixelCount;

            int pixels[] = new int[pixelCount];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            float clearPixels = 0;

            for (int i = 0; i < pixels.length; i++) {
                // Only pixels whose ARGB int is exactly 0 (fully transparent black) count as
                // cleared; a pixel with any remaining alpha or colour bits counts as still
                // covered.
                if (pixels[i] == 0) {
                    clearPixels++;
                }
            }

            // An empty bitmap or one with no cleared pixels returns 0 instead of dividing by zero.
            if (clearPixels > 0 && allPixels > 0) {
                // The cast truncates toward zero. For example, 60000 clear of 120000 gives 50,
                // which meets the default threshold of 50, while 59999 gives 49.99 and becomes 49.
                percent = (int) (clearPixels * 100 / allPixels);
            }

            return percent;
        }

        @Override
        public final void onPostExecute(Integer percent) {
            super.onPostExecute(percent);
            // onProgress is fired for every finished task whatever the percent, and the percent
            // itself is not passed to it.
            if (listener != null) {
                listener.onProgress();
            }
            // The comparison is inclusive, so with completeThreshold 50 a result of exactly 50
            // completes the card.
            if (percent >= completeThreshold) {
                completed = true;
                // Resetting the path drops the accumulated stroke, so later drawing starts from an
                // empty path.
                scratchPath.reset(); // 清除刮卡路径
                // Making the whole overlay transparent reveals the remaining covered area at once.
                // eraseColor throws IllegalStateException on an immutable bitmap, so scratchBitmap
                // must be mutable and non-null here.
                scratchBitmap.eraseColor(Color.TRANSPARENT); // 清除刮卡的Bitmap
                container.postInvalidate(); // 刷新容器View重绘

                // onComplete is called only after completed is set and the overlay is cleared, so
                // the listener sees the card in its finished state.
                if (listener != null) {
                    listener.onComplete();
                }
            }
        }
    }
}
