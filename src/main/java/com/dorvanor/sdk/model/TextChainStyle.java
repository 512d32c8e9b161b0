package com.dorvanor.sdk.model;

import androidx.annotation.Keep;

/**
 * The app's look for a text-chain ad. Sizes are in dp; 0 or null keeps the view's own value.
 * ad.textchain.PermissionDialogHelper reads the sizes for the view.
 */
@Keep
public class TextChainStyle {
    /** 1 puts the close icon first and the image after the text; 0 the image first. */
    public int layoutType;
    public int maxWidth;
    public int textSize;
    public Integer textColor;
    public Integer backgroundColor;
    /** Which corners of the background are rounded (0 all, 1..12 a set of corners). */
    public Integer cornerStyle;
    /** Which corners of the image are rounded (1..12). */
    public Integer picCornersStyle;
    public Integer textPaddingLeft;
    public Integer textPaddingTop;
    public Integer textPaddingRight;
    public Integer textPaddingBottom;
    /** Background corner radius. */
    public Integer cornerRadius;
    /** Image size. */
    public int imageSize;
    /** Image corner radius. */
    public Integer imageCornerRadius;
    /** Image margins: left, top, right, bottom. */
    public Integer imageMarginLeft;
    public Integer imageMarginTop;
    public Integer imageMarginRight;
    public Integer imageMarginBottom;
    /** Outer padding: left, top, right, bottom. */
    public Integer paddingLeft;
    public Integer paddingTop;
    public Integer paddingRight;
    public Integer paddingBottom;
}
