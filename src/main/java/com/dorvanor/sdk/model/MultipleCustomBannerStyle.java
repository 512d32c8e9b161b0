package com.dorvanor.sdk.model;

import androidx.annotation.Keep;

/**
 * The app's look for a banner grid: spacing and margins in dp, or scaled from the design width
 * base when base is above 0; null keeps the grid's default.
 */
@Keep
public class MultipleCustomBannerStyle {
    public int base;
    public Integer horizontalSpacing;
    public Integer verticalSpacing;
    public Integer margin;
    public Integer topMargin;
    public Integer bottomMargin;
    public Integer leftMargin;
    public Integer rightMargin;
}
