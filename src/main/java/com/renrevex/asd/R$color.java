/*
 * Gives int identifiers for the app's color resources.
 */
package com.renrevex.asd;

public final class R$color {
    private R$color() {
    }

    /**
     * Each value identifies a color entry, not the color itself. Resolve it through the resource
     * system, for example Context.getColor, before passing it to a method that expects an ARGB
     * int; otherwise the identifier's bits are drawn as the color.
     */
    public static final int black = 2131034159;
    /**
     * Any hex-like text in a field name is part of the name only; the int beside it does not
     * encode that text.
     */
    public static final int color_8049ff = 2131034182;
    public static final int color_FA7B8B = 2131034183;
    public static final int purple_200 = 2131034843;
    public static final int purple_500 = 2131034844;
    public static final int purple_700 = 2131034845;
    public static final int rank_EB6D55 = 2131034846;
    public static final int rank_EF7B5C = 2131034847;
    public static final int rank_FAB009 = 2131034848;
    public static final int rank_black = 2131034849;
    public static final int rank_black_30 = 2131034850;
    public static final int rank_black_3B3333 = 2131034851;
    public static final int rank_black_3C3333 = 2131034852;
    public static final int rank_black_403939 = 2131034853;
    public static final int rank_black_b1b1b1 = 2131034854;
    public static final int rank_details_text = 2131034855;
    public static final int rank_gray_7C7C7C = 2131034856;
    public static final int rank_gray_A89B9B = 2131034857;
    public static final int rank_gray_E0E0E0 = 2131034858;
    public static final int rank_gray_E8E8E8 = 2131034859;
    public static final int rank_transparent = 2131034860;
    public static final int teal_200 = 2131034892;
    public static final int teal_700 = 2131034893;
    public static final int white = 2131034951;
}
