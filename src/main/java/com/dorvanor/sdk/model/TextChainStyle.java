package com.dorvanor.sdk.model;

import androidx.annotation.Keep;

/**
 * The app's look for a text-chain ad. Sizes are in dp; 0 or null keeps the view's own value.
 * The short-named fields are read by ad.textchain.PermissionDialogHelper under these names.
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
    public Integer ooo0OO00OO0oOoO0oOO0;
    /** Image size. */
    public int oO00O0oo0o0ooO0ooooo0;
    /** Image corner radius. */
    public Integer o00oo0o0000ooOOooO0;
    /** Image margins: left, top, right, bottom. */
    public Integer o0o0Oo000o00oo000O;
    public Integer oOOo0oo0OoooOoo0;
    public Integer ooooOOO0000o0oOO;
    public Integer oO0o00o0OooO000oo;
    /** Outer padding: left, top, right, bottom. */
    public Integer oooOoO0o0OO0OoOOOOoO;
    public Integer oOOOoOoooOOOo00O0;
    public Integer oOo0O000oo0OOoo;
    public Integer oOo0Ooo0o0OOOoOOoO;
}
