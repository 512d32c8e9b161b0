package com.galbelix.mkfeature.slotMachine.bean;

/**
 * The slot machine's config (asset config_slot_machine.json): the number of icons on a wheel and,
 * per prize tier s..e, its chance in percent, the chances of three and two equal icons and the
 * reward for three, two and no equal icons. rewardCount is the reward of the current spin.
 */
public class SlotBean {
    public int size;
    public SlotProbabilityBean s;
    public SlotProbabilityBean a;
    public SlotProbabilityBean b;
    public SlotProbabilityBean c;
    public SlotProbabilityBean d;
    public SlotProbabilityBean e;

    public static class SlotProbabilityBean {
        public int probability;
        public int threeSame;
        public int twoSame;
        public int threeSameRewardCount;
        public int twoSameRewardCount;
        public int noneSameRewardCount;
        public int rewardCount;
    }
}
