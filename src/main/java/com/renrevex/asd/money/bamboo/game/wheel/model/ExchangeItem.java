package com.renrevex.asd.money.bamboo.game.wheel.model;

/**
 * One exchange of prize chips for a gift, as the wheel page sends it (read by Gson).
 */
public class ExchangeItem {
    private long giftId;
    private String giftname;
    private int chip;
}
