package com.renrevex.asd.money.bamboo.game.wheel.model;

import com.google.gson.Gson;

/**
 * The wheel's play times left and the day they were counted on.
 */
public class GameCount {
    private long date;
    private int count;

    public long getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
