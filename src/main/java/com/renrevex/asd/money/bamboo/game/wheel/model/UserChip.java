/*
 * Pairs a long gift id with an int chip count, as a plain mutable bean with no checks on either
 * value.
 */
package com.renrevex.asd.money.bamboo.game.wheel.model;

public class UserChip {
    private long giftId;
    private int userChip;

    public long getGiftId() {
        return giftId;
    }

    public int getUserChip() {
        return userChip;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setUserChip(int userChip) {
        this.userChip = userChip;
    }
}
