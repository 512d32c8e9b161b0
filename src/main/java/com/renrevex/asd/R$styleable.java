/*
 * Groups R$attr identifiers into one int array per styleable, with an index constant for each
 * attribute. A view can request all its attributes at once and then read each by position from the
 * returned styled attribute set.
 */
package com.renrevex.asd;

public final class R$styleable {
    private R$styleable() {
    }

    /**
     * The elements are the R$attr arc values in declaration order. ArcSeekBar_arcNormalColor is
     * 13, and element 13 is 2130903109, which is R$attr.arcNormalColor. Yet arcNormalColor minus
     * arcAllowableOffsets is 14, because no element is 2130903108. Read positions only through the
     * index constants. The array reference is final but is not a constant variable, so Java does
     * not copy it into callers.
     */
    public static final int[] ArcSeekBar = {2130903095, 2130903096, 2130903097, 2130903098, 2130903099, 2130903100, 2130903101, 2130903102, 2130903103, 2130903104, 2130903105, 2130903106, 2130903107, 2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903116, 2130903117, 2130903118, 2130903119, 2130903120, 2130903121, 2130903122, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127};
    public static final int ArcSeekBar_arcAllowableOffsets = 0;
    public static final int ArcSeekBar_arcBlockAngle = 1;
    public static final int ArcSeekBar_arcDuration = 2;
    public static final int ArcSeekBar_arcEnabledDrag = 3;
    public static final int ArcSeekBar_arcEnabledSingle = 4;
    public static final int ArcSeekBar_arcLabelPaddingBottom = 5;
    public static final int ArcSeekBar_arcLabelPaddingLeft = 6;
    public static final int ArcSeekBar_arcLabelPaddingRight = 7;
    public static final int ArcSeekBar_arcLabelPaddingTop = 8;
    public static final int ArcSeekBar_arcLabelText = 9;
    public static final int ArcSeekBar_arcLabelTextColor = 10;
    public static final int ArcSeekBar_arcLabelTextSize = 11;
    public static final int ArcSeekBar_arcMax = 12;
    public static final int ArcSeekBar_arcNormalColor = 13;
    public static final int ArcSeekBar_arcProgress = 14;
    public static final int ArcSeekBar_arcProgressColor = 15;
    public static final int ArcSeekBar_arcShowLabel = 16;
    public static final int ArcSeekBar_arcShowThumb = 17;
    public static final int ArcSeekBar_arcShowTick = 18;
    public static final int ArcSeekBar_arcStartAngle = 19;
    public static final int ArcSeekBar_arcStrokeCap = 20;
    public static final int ArcSeekBar_arcStrokeProgressWidth = 21;
    public static final int ArcSeekBar_arcStrokeWidth = 22;
    public static final int ArcSeekBar_arcSweepAngle = 23;
    public static final int ArcSeekBar_arcThumbColor = 24;
    public static final int ArcSeekBar_arcThumbRadius = 25;
    public static final int ArcSeekBar_arcThumbRadiusEnlarges = 26;
    public static final int ArcSeekBar_arcThumbStrokeWidth = 27;
    public static final int ArcSeekBar_arcTickOffsetAngle = 28;
    public static final int ArcSeekBar_arcTickPadding = 29;
    public static final int ArcSeekBar_arcTickSplitAngle = 30;
    public static final int ArcSeekBar_arcTickStrokeWidth = 31;
    /**
     * FullscreenAttrs indices 0 and 1 match its two elements: fullscreenBackgroundColor
     * (2130903568), then fullscreenTextColor (2130903569).
     */
    public static final int[] FullscreenAttrs = {2130903568, 2130903569};
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
    /**
     * ZLoadingTextView holds only z_text, so its index is 0, while z_color, z_duration_percent and
     * z_type sit in ZLoadingView at 0, 1 and 2. An index is valid only with its own array.
     */
    public static final int[] ZLoadingTextView = {2130904356};
    public static final int ZLoadingTextView_z_text = 0;
    public static final int[] ZLoadingView = {2130904354, 2130904355, 2130904357};
    public static final int ZLoadingView_z_color = 0;
    public static final int ZLoadingView_z_duration_percent = 1;
    public static final int ZLoadingView_z_type = 2;
}
