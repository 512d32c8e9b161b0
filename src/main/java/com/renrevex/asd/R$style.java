/*
 * Holds int identifiers for the app's styles and themes; each underscore in a field name stands
 * for a dot in the style's resource name.
 */
package com.renrevex.asd;

public final class R$style {
    private R$style() {
    }

    public static final int Base_Theme_Pedometer = 2131951728;
    public static final int Over_AllTranslucent = 2131951929;
    public static final int Theme_Pedometer = 2131952231;
    public static final int alert_dialog = 2131952713;
    public static final int dialog = 2131952744;
}
