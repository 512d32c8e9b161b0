/*
 * Integer IDs for three string resources, held as constants on a non-instantiable class.
 */
package com.qualeren.base;

public final class R$string {
    public static final int failured_to_load = 2131886202;
    public static final int retry = 2131886496;
    public static final int there_s_nothing_here = 2131886632;

    private R$string() {}
}
