/*
 * Mutable configuration for the wheel game: an id, a name, score, timing and count fields, a rate,
 * a list of rule strings and a list of Prize entries. Both lists start as empty ArrayLists, and
 * their getters hand out the live lists. isValid runs its checks in a fixed order and returns a
 * decoded message for the first failure, or "" when all pass. toString serialises the object to
 * JSON with Gson.
 */
package com.renrevex.asd.money.bamboo.game.wheel.model;

import android.text.TextUtils;

import text.TextHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WheelConfig {
    private int curScore;
    private String distinct_id;
    private int limittime;
    private String name;
    private int number1;
    private int number2;
    private int number3;
    private double rate;
    private int rewardtime;
    private int time;
    private List<String> rules = new ArrayList<>();
    /**
     * getGifts returns this same list, so callers that add or remove entries change what isValid
     * later counts.
     */
    private List<Prize> gifts = new ArrayList<>();

    public int getCurScore() {
        return curScore;
    }

    public String getDistinct_id() {
        return distinct_id;
    }

    public List<Prize> getGifts() {
        return gifts;
    }

    public int getLimittime() {
        return limittime;
    }

    public String getName() {
        return name;
    }

    public int getNumber1() {
        return number1;
    }

    public int getNumber2() {
        return number2;
    }

    public int getNumber3() {
        return number3;
    }

    public double getRate() {
        return rate;
    }

    public int getRewardtime() {
        return rewardtime;
    }

    public List<String> getRules() {
        return rules;
    }

    public int getTime() {
        return time;
    }

    public void setCurScore(int curScore) {
        this.curScore = curScore;
    }

    public void setDistinct_id(String distinct_id) {
        this.distinct_id = distinct_id;
    }

    public void setGifts(List<Prize> gifts) {
        this.gifts = gifts;
    }

    public void setLimittime(int limittime) {
        this.limittime = limittime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber1(int number1) {
        this.number1 = number1;
    }

    public void setNumber2(int number2) {
        this.number2 = number2;
    }

    public void setNumber3(int number3) {
        this.number3 = number3;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRewardtime(int rewardtime) {
        this.rewardtime = rewardtime;
    }

    public void setRules(List<String> rules) {
        this.rules = rules;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * @return 验证有效性
     */
    public String isValid() {
        // width counts gifts whose display is 1; sum totals every gift's probability whatever its
        // display value.
        int width = 0;
        int sum = 0;
        for (int i = 0; i < gifts.size(); i++) {
            sum += gifts.get(i).getProbability();
            if (1 == gifts.get(i).getDisplay())
                width++;
        }
        // The first failed check decides the message. For example, 7 displayed gifts whose
        // probabilities sum to 90 return the display-count message, not the probability one.
        if (width != 8)//礼物数量不是8
        {
            return TextHelper.xorToUtf8String(
                    new byte[]{},
                    new byte[]{});
        }
        // The sum must match exactly: probabilities 30, 30, 20, 10, 10 total 100 and pass, while a
        // total of 99 or 101 fails.
        if (sum != 100)//随机概率和不是100；
        {
            return TextHelper.xorToUtf8String(
                    new byte[]{},
                    new byte[]{});
        }
        // !(rate > 0) also rejects NaN, because every comparison with NaN is false. time must be
        // positive, and rules needs at least one entry.
        if (TextUtils.isEmpty(distinct_id) || TextUtils.isEmpty(name) ||
                0 >= time || !(rate > 0) || rules.size() <= 0) {
            return TextHelper.xorToUtf8String(
                    new byte[]{},
                    new byte[]{});
        }
        // An empty result means the config is valid, so callers should test for emptiness rather
        // than null.
        return "";
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
