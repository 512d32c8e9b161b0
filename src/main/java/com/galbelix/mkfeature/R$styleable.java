/*
 * Groups attribute ids into arrays and gives each attribute's position within its array, the form
 * used by TypedArray lookups from obtainStyledAttributes.
 */
package com.galbelix.mkfeature;

public final class R$styleable {
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
    public static final int ZLoadingTextView_z_text = 0;
    public static final int ZLoadingView_z_color = 0;
    public static final int ZLoadingView_z_duration_percent = 1;
    /**
     * ZLoadingView_z_type = 2 selects ZLoadingView[2], which is 2130904357, the same value as
     * R$attr.z_type. The array is kept in ascending order, so inserting an attribute shifts the
     * later indexes.
     */
    public static final int ZLoadingView_z_type = 2;
    public static final int[] FullscreenAttrs = new int[]{2130903568, 2130903569};
    public static final int[] ZLoadingTextView = new int[]{2130904356};
    public static final int[] ZLoadingView = new int[]{2130904354, 2130904355, 2130904357};

    private R$styleable() {
    }
}
