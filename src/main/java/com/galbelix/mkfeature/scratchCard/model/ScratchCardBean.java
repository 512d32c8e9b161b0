package com.galbelix.mkfeature.scratchCard.model;

import java.util.List;

/**
 * The scratch card's config (asset config_scratch_card.json): per ball its chance in percent, the
 * chances of one to five equal balls (six takes the rest) and the rewards for one to six. The
 * drawn ball, reward and top (six-ball) reward of the current card are filled in by the card.
 */
public class ScratchCardBean {
    public ScratchCarProbabilityBean football;
    public ScratchCarProbabilityBean baseketball;
    public ScratchCarProbabilityBean volleyball;
    public ScratchCarProbabilityBean tennis;
    public ScratchCarProbabilityBean badminton;
    public ScratchCarProbabilityBean rugby;

    public int currentGiftIndex;
    public int rewardCount;
    public int maxRewardCount;

    public static class ScratchCarProbabilityBean {
        public int probability;
        public List<Integer> probabilityList;
        public List<Integer> rewardCountList;
    }
}
