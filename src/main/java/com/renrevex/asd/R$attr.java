/*
 * Maps each custom view attribute name to an int identifier. The arc, fullscreen and z_ constants
 * reappear in the R$styleable arrays, in the same relative order, which is how a view locates its
 * attributes in a styled attribute set.
 */
package com.renrevex.asd;

public final class R$attr {
    private R$attr() {
    }

    public static final int arcAllowableOffsets = 2130903095;
    public static final int arcBlockAngle = 2130903096;
    public static final int arcDuration = 2130903097;
    public static final int arcEnabledDrag = 2130903098;
    public static final int arcEnabledSingle = 2130903099;
    public static final int arcLabelPaddingBottom = 2130903100;
    public static final int arcLabelPaddingLeft = 2130903101;
    public static final int arcLabelPaddingRight = 2130903102;
    public static final int arcLabelPaddingTop = 2130903103;
    public static final int arcLabelText = 2130903104;
    public static final int arcLabelTextColor = 2130903105;
    public static final int arcLabelTextSize = 2130903106;
    /**
     * The values step by one from arcAllowableOffsets up to arcMax and then skip one before
     * arcNormalColor. An attribute's position therefore cannot be found by subtracting
     * arcAllowableOffsets from its value. Use the index constants in R$styleable instead.
     */
    public static final int arcMax = 2130903107;
    public static final int arcNormalColor = 2130903109;
    public static final int arcProgress = 2130903110;
    public static final int arcProgressColor = 2130903111;
    public static final int arcShowLabel = 2130903112;
    public static final int arcShowThumb = 2130903113;
    public static final int arcShowTick = 2130903114;
    public static final int arcStartAngle = 2130903115;
    public static final int arcStrokeCap = 2130903116;
    public static final int arcStrokeProgressWidth = 2130903117;
    public static final int arcStrokeWidth = 2130903118;
    public static final int arcSweepAngle = 2130903119;
    public static final int arcThumbColor = 2130903120;
    public static final int arcThumbRadius = 2130903121;
    public static final int arcThumbRadiusEnlarges = 2130903122;
    public static final int arcThumbStrokeWidth = 2130903123;
    public static final int arcTickOffsetAngle = 2130903124;
    public static final int arcTickPadding = 2130903125;
    public static final int arcTickSplitAngle = 2130903126;
    public static final int arcTickStrokeWidth = 2130903127;
    public static final int fullscreenBackgroundColor = 2130903568;
    public static final int fullscreenTextColor = 2130903569;
    /**
     * The four z_ identifiers are split between two arrays in R$styleable: z_text goes to
     * ZLoadingTextView, and z_color, z_duration_percent and z_type go to ZLoadingView.
     */
    public static final int z_color = 2130904354;
    public static final int z_duration_percent = 2130904355;
    public static final int z_text = 2130904356;
    public static final int z_type = 2130904357;
}
