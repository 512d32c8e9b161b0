/*
 * Integer IDs for drawable resources, kept as constants on a non-instantiable class.
 */
package com.qualeren.base;

public final class R$drawable {
    public static final int bg_reload_btn = 2131165373;
    public static final int ic_dissatisfied_24 = 2131165543;
    public static final int ic_neutral_24 = 2131165556;

    private R$drawable() {}
}
