/*
 * Holds a long date and an int limittime with plain accessors; toString serialises the object to
 * JSON with a new Gson instance on every call.
 */
package com.renrevex.asd.money.bamboo.game.wheel.model;

import com.google.gson.Gson;

public class RewardTime {
    private long date;
    private int limittime;

    public long getDate() {
        return date;
    }

    public int getLimittime() {
        return limittime;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setLimittime(int limittime) {
        this.limittime = limittime;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
