/*
 * Integer IDs for three layout resources, stored as constants with no instances.
 */
package com.qualeren.base;

public final class R$layout {
    public static final int layout_empty = 2131493023;
    public static final int layout_error = 2131493024;
    public static final int layout_loading = 2131493025;

    private R$layout() {}
}
