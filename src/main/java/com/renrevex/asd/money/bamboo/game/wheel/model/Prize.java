/*
 * Mutable bean for one wheel prize entry: a gift id, names and pictures for the gift and its chip,
 * chip count and limit, place, a display flag and a probability. It holds no logic itself.
 * WheelConfig.isValid reads it, summing probability over every gift and counting gifts whose
 * display equals 1.
 */
package com.renrevex.asd.money.bamboo.game.wheel.model;

public class Prize {
    private int bigturntable;
    private int chip;
    private int chiplimit;
    /**
     * Only the value 1 counts as displayed in WheelConfig.isValid, which requires exactly 8 such
     * gifts; any other value leaves the gift out of that count.
     */
    private int display;
    private String giftChipName;
    private String giftChipPic;
    private long giftId;
    private String giftname;
    private String giftpic;
    private int place;
    /**
     * A percentage weight. WheelConfig.isValid requires the sum across all gifts to be exactly
     * 100, including gifts whose display is not 1.
     */
    private int probability;

    public int getBigturntable() {
        return bigturntable;
    }

    public int getChip() {
        return chip;
    }

    public int getChiplimit() {
        return chiplimit;
    }

    public int getDisplay() {
        return display;
    }

    public String getGiftChipName() {
        return giftChipName;
    }

    public String getGiftChipPic() {
        return giftChipPic;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftname() {
        return giftname;
    }

    public String getGiftpic() {
        return giftpic;
    }

    public int getPlace() {
        return place;
    }

    public int getProbability() {
        return probability;
    }

    public void setBigturntable(int bigturntable) {
        this.bigturntable = bigturntable;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public void setChiplimit(int chiplimit) {
        this.chiplimit = chiplimit;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setGiftChipName(String giftChipName) {
        this.giftChipName = giftChipName;
    }

    public void setGiftChipPic(String giftChipPic) {
        this.giftChipPic = giftChipPic;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public void setGiftpic(String giftpic) {
        this.giftpic = giftpic;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }
}
