/*
 * Holds the ids of custom attributes. Each value reappears as an entry in the R$styleable arrays,
 * which find it by its position in the array.
 */
package com.galbelix.mkfeature;

public final class R$attr {
    public static final int fullscreenBackgroundColor = 2130903568;
    public static final int fullscreenTextColor = 2130903569;
    public static final int z_color = 2130904354;
    public static final int z_duration_percent = 2130904355;
    public static final int z_text = 2130904356;
    public static final int z_type = 2130904357;

    private R$attr() {
    }
}
