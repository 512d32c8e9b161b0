/*
 * Holds style resource ids, for example a theme id passed to a Dialog constructor.
 */
package com.galbelix.mkfeature;

public final class R$style {
    public static final int alert_dialog_lib = 2131952714;
    public static final int dialog = 2131952744;

    private R$style() {
    }
}
