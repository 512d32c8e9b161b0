/*
 * Maps raw resource names to int identifiers; a raw file is read by passing its identifier to a
 * call such as Resources.openRawResource.
 */
package com.renrevex.asd;

public final class R$raw {
    private R$raw() {
    }

    public static final int cash = 2131820545;
    public static final int coins = 2131820546;
    public static final int finger = 2131820547;
    public static final int get_3 = 2131820548;
    public static final int halo = 2131820549;
    public static final int icon_app_luck_earning = 2131820550;
    public static final int icon_app_luck_step = 2131820551;
    public static final int loading = 2131820553;
    public static final int marquee_anim = 2131820554;
}
