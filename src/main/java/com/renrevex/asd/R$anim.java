/*
 * Holds int identifiers for the app's animation resources as public static final fields; the
 * private constructor blocks instances, so the fields are read through the class name.
 */
package com.renrevex.asd;

public final class R$anim {
    private R$anim() {
    }

    public static final int over_in = 2130772006;
    public static final int over_out = 2130772007;
    public static final int over_scale = 2130772008;
    public static final int over_scale_btn = 2130772009;
    public static final int over_shake = 2130772010;
    public static final int over_translate = 2130772011;
    public static final int over_translate_in = 2130772012;
    public static final int over_translate_out = 2130772013;
}
