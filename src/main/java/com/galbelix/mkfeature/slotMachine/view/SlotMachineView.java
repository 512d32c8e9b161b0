/*
 * A three-reel slot machine view whose spin outcome is decided before the reels move. Call setData
 * before startSm, because startSm returns at once while data is null. startSm picks a reward tier,
 * either from a fixed sequence for the first three plays or by weighted chance. It then calls
 * applyResult, which chooses whether all three, two or none of the reels match and stores each
 * reel's target index. spinWheel later scrolls each reel toward its target through the shared
 * handler. When wheel3 finishes, the stored SpinResultListener receives currentProbability, and
 * one second later the scrolling flag is cleared so another spin can start.
 */
package com.galbelix.mkfeature.slotMachine.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galbelix.mkfeature.R;
import com.galbelix.mkfeature.slotMachine.bean.SlotBean;
import com.tencent.mmkv.MMKV;

import java.util.Random;

import common.AdGroup;
import common.FirstWheelAdapter;
import common.SecondWheelAdapter;
import common.SpinResultListener;
import common.ThirdWheelAdapter;

public class SlotMachineView extends LinearLayout {

    public WheelView wheel1;
    public WheelView wheel2;
    public WheelView wheel3;

    public boolean bingo;
    //最终中奖的索引
    public int bingoIndex = 2;
    /**
     * Bound to the main looper, so the delayed spinWheel calls and the later reset of scrolling
     * run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when startSm starts a spin and cleared 1000 ms after wheel3 finishes. startSm will not
     * start while it is true.
     */
    public boolean scrolling;

    public SlotBean data;
    public SlotBean.SlotProbabilityBean currentProbability;

    public SlotMachineView(Context context) {
        super(context);

        initViews();
    }

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public SlotMachineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    public boolean getBingo() {
        return bingo;
    }

    /**
     * Target item indexes written by applyResult and read by spinWheel. They are only meaningful
     * after applyResult has run for the current spin.
     */
    public int wheel1Target, wheel2Target, wheel3Target;
    /**
     * Scrolls by 300 items plus the distance from the current item to the target, in one 3000 ms
     * scroll. Example: current item 4 and target 2 give a scroll of 302 - 4 = 298 items. A null
     * wheel is ignored.
     */
    public final void spinWheel(WheelView wheelView) {
        if (wheelView != null) {
            int currentItem = wheelView.getCurrentItem();
            int target = 0;
            // The tags are set in initViews. A wheel with any other tag keeps target 0.
            if ("wheel1".equals(wheelView.getTag())) target = wheel1Target;
            else if ("wheel2".equals(wheelView.getTag())) target = wheel2Target;
            else if ("wheel3".equals(wheelView.getTag())) target = wheel3Target;

            // 在目标位置上多转300格，用时3000ms
            target = target + 300;
            int finalTarget = target - currentItem;
            wheelView.scroll(finalTarget, 3000);
        }
    }

    /**
     * Returns an index in [0, data.size) that differs from exclude, drawing again recursively
     * until one does. It reads data.size, so data must be set.
     */
    public final int randomIndexExcluding(int exclude) {
        int index = new Random().nextInt(data.size);
        if (index == exclude) {
            // 如果生成的随机数与指定值相同，重新生成
            return randomIndexExcluding(exclude);
        } else {
            // 否则返回生成的随机数
            return index;
        }
    }

    // 添加中奖概率并决定每个轮的目标索引
    public final void applyResult(int targetScore, SlotBean.SlotProbabilityBean bean) {
        // currentProbability is the same object as bean, so every rewardCount write below changes
        // the bean held in data. That bean is what the stop listener later receives.
        currentProbability = bean;
        int u = MMKV.defaultMMKV().getInt("SlotPlayTimes", 0);
        // SlotPlayTimes is the play counter that startSm maintains. While it is below 3, all reels
        // are forced to the same index whatever threeSame says.
        if (u < 3) {
            // 如果还没达到3次就启动，全部强制转到同一个中奖
            wheel1Target = wheel2Target = wheel3Target = targetScore;
            currentProbability.rewardCount = currentProbability.threeSameRewardCount;
            return;
        }
        Random random = new Random();
        // r falls in 0..99, so threeSame and twoSame act as percentages. Example: threeSame 10 and
        // twoSame 30 give three the same for r 0-9, two the same for r 10-39, and none the same
        // for r 40-99.
        int r = random.nextInt(100);
        if (r < bean.threeSame) {
            // 三个一样
            wheel1Target = wheel2Target = wheel3Target = targetScore;
            currentProbability.rewardCount = currentProbability.threeSameRewardCount;
        } else if (r < bean.threeSame + bean.twoSame) {
            // 两个一样
            currentProbability.rewardCount = currentProbability.twoSameRewardCount;
            // 需要固定两个轮的结果，第三个轮为随机概率
            int type = new Random().nextInt(3);
            // type chooses the odd reel: 0 makes wheel1 differ, 1 makes wheel2 differ, and 2 makes
            // wheel3 differ.
            if (type == 0) {
                wheel2Target = targetScore;
                wheel3Target = targetScore;
                wheel1Target = randomIndexExcluding(targetScore);
            } else if (type == 1) {
                wheel1Target = targetScore;
                wheel3Target = targetScore;
                wheel2Target = randomIndexExcluding(targetScore);
            } else {
                wheel1Target = targetScore;
                wheel2Target = targetScore;
                wheel3Target = randomIndexExcluding(targetScore);
            }
        } else {
            // 都不一样，而且结果不能刚好是两个一样
            currentProbability.rewardCount = currentProbability.noneSameRewardCount;
            // pickDistinctIndexes only fills slots still at -1, so without this reset the indexes
            // from the previous spin would be reused.
            firstIndex = secondIndex = thirdIndex = -1;
            pickDistinctIndexes(targetScore);

            wheel1Target = firstIndex;
            wheel2Target = secondIndex;
            wheel3Target = thirdIndex;
        }
    }

    public int firstIndex = -1, secondIndex = -1, thirdIndex = -1;
    /**
     * Fills every index that is still -1 with a value in [0, data.size), all three different from
     * each other, by recursing with fresh random draws until they differ. Example: a draw of 2
     * sets firstIndex to 2; a redraw of 2 recurses; a draw of 4 sets secondIndex; a further draw
     * of 1 sets thirdIndex. The result holds no matching pair, and at most one of the three equals
     * targetScore.
     */
    public final void pickDistinctIndexes(int targetScore) {
        int num = new Random().nextInt(data.size);
        if (firstIndex == -1) {
            firstIndex = num;
        }
        if (secondIndex == -1) {
            if (num != firstIndex) {
                secondIndex = num;
                num = new Random().nextInt(data.size);
            } else {
                // The recursive call makes a new draw and can fill both remaining slots. On
                // return, the outer check of thirdIndex is skipped whenever the recursion has
                // already set it.
                pickDistinctIndexes(targetScore);
            }
        }
        if (thirdIndex == -1) {
            if (num != firstIndex && num != secondIndex) {
                thirdIndex = num;
            } else {
                pickDistinctIndexes(targetScore);
            }
        }
    }

    public final void initViews() {
        // Inflated without a parent, given full-size layout params, and attached through addView
        // at the end of this method.
        LinearLayout view = (LinearLayout) View.inflate(getContext(), R.layout.layout_slot_machine, null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        wheel1 = view.findViewById(R.id.slot_1);
        wheel2 = view.findViewById(R.id.slot_2);
        wheel3 = view.findViewById(R.id.slot_3);

        // 用标签区分三个轮子
        wheel1.setTag("wheel1");
        wheel2.setTag("wheel2");
        wheel3.setTag("wheel3");

        // 设置滚动事件监听器
        wheel1.addScrollingListener(wheel1Listener);
        wheel2.addScrollingListener(wheel2Listener);
        wheel3.addScrollingListener(wheel3Listener);

        // 初始化每个轮子的适配器和当前项
        wheel1.setViewAdapter(new FirstWheelAdapter(getContext()));
        // Each reel starts on a random item from 0 to 5.
        initWheel(wheel1, new Random().nextInt(6));
        wheel2.setViewAdapter(new SecondWheelAdapter(getContext()));
        initWheel(wheel2, new Random().nextInt(6));
        wheel3.setViewAdapter(new ThirdWheelAdapter(getContext()));
        initWheel(wheel3, new Random().nextInt(6));

        addView(view);
    }
    private void initWheel(WheelView wheel, int currentItem) {
        wheel.setCurrentItem(currentItem); // 转动到某个项目
        wheel.setCyclic(true);
        wheel.setEnabled(false);
    }

    /**
     * When wheel1 starts, scrolling is set to true; startSm has normally already set it for the
     * same spin.
     */
    public final AdGroup wheel1Listener = new AdGroup() {
        @Override
        public void onScrollingStarted() {
            scrolling = true;
        }

        @Override
        public void onScrollingFinished() {

        }
    };

    public final NoOpScrollingListener wheel2Listener = new NoOpScrollingListener();

    /**
     * wheel3 is posted last (after 4000 ms), so its finish event is the one treated as the end of
     * the whole spin.
     */
    public final AdGroup wheel3Listener = new AdGroup() {
        @Override
        public void onScrollingStarted() {

        }

        @Override
        public void onScrollingFinished() {
            // The flag stays true for one more second, so a startSm call made during that time
            // still returns early.
            handler.postDelayed(() -> {
                scrolling = false;
            }, 1000);
            // The stored stop listener gets the spin's result now that the last reel has stopped.
            if (onStopListener != null) {
                onStopListener.onResult(currentProbability);
            }
        }
    };

    public void setOnScrollListener(OnStopListener onScrollListener) {

    }

    public void setData(SlotBean data) {
        this.data = data;
    }

    public void setBingo(boolean bingo) {
        this.bingo = bingo;
    }

    public void setBingoIndex(int bingoIndex) {
        this.bingoIndex = bingoIndex;
    }

    public void startSm(SpinResultListener onStopListener) {
        // With no data the call does nothing at all, and the listener is not stored.
        if (data == null) return;
        // The listener is stored before the busy check, so a call made during a spin replaces the
        // listener that will receive that spin's result.
        this.onStopListener = onStopListener;

        if (scrolling) return;
        // bingoIndex must lie in 0..5 for a spin to start, although it does not affect which tier
        // is chosen.
        if (bingoIndex < 0 || bingoIndex > 5) return;
        scrolling = true;

        // 根据中奖概率锁定每个轮子的每一个值
        int u = MMKV.defaultMMKV().getInt("SlotPlayTimes", 0);
        // The first three plays follow a fixed sequence of tiers: index 0 with s, then 3 with c,
        // then 2 with b.
        if (u < 3) {
            if (u == 0) applyResult(0, data.s);
            else if (u == 1) applyResult(3, data.c);
            else applyResult(2, data.b);
            // The counter is written only while it is below 3, so after the third play it stays at
            // 3.
            int t = u + 1;
            MMKV.defaultMMKV().putInt("SlotPlayTimes", t);
        } else {
            Random random = new Random();
            int r = random.nextInt(100);
            // Each else-if branch first adds the previous tier's weight to totalProbability, which
            // turns the tier weights into cumulative thresholds. Example: with s 5, a 10, b 20, c
            // 30 and d 20, r under 5 gives index 0, under 15 gives 1, under 35 gives 2, under 65
            // gives 3, under 85 gives 4, and anything else gives 5.
            int totalProbability = 0;

            // 判断中奖权重
            if (r < data.s.probability) {
                applyResult(0, data.s);
            } else if (r < (totalProbability += data.s.probability) + data.a.probability) {
                applyResult(1, data.a);
            } else if (r < (totalProbability += data.a.probability) + data.b.probability) {
                applyResult(2, data.b);
            } else if (r < (totalProbability += data.b.probability) + data.c.probability) {
                applyResult(3, data.c);
            } else if (r < (totalProbability += data.c.probability) + data.d.probability) {
                applyResult(4, data.d);
            } else {
                applyResult(5, data.e);
            }
        }

        // 开始滚动
        handler.postDelayed(() -> spinWheel(wheel1), 300);
        handler.postDelayed(() -> spinWheel(wheel2), 200);
        handler.postDelayed(() -> spinWheel(wheel3), 4000);
    }

    public SpinResultListener onStopListener;

    public interface OnStopListener {
        void onStop();
    }
}
