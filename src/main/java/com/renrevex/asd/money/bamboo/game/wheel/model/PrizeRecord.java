/*
 * Plain mutable record of a won prize: bigturntable and chip counts, gift and chip names, and a
 * win date. The date is kept as a String rather than a time value, so any parsing or ordering by
 * date falls to the reader.
 */
package com.renrevex.asd.money.bamboo.game.wheel.model;

public class PrizeRecord {

    private int bigturntable;
    private int chip;
    private String giftChipName;
    private String giftname;
    private String winDate;


    public int getBigturntable() {
        return bigturntable;
    }

    public int getChip() {
        return chip;
    }

    public String getGiftChipName() {
        return giftChipName;
    }

    public String getGiftname() {
        return giftname;
    }

    public String getWinDate() {
        return winDate;
    }

    public void setBigturntable(int bigturntable) {
        this.bigturntable = bigturntable;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public void setGiftChipName(String giftChipName) {
        this.giftChipName = giftChipName;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public void setWinDate(String winDate) {
        this.winDate = winDate;
    }
}
