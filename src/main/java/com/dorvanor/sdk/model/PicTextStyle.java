package com.dorvanor.sdk.model;

import androidx.annotation.Keep;

/** The app's look for a pic-text ad; 0 or null keeps the view's own value. */
@Keep
public class PicTextStyle {
    public int textSize;
    public Integer textColor;
    public int imageWidth;
    public int imageHeight;
    public Integer textTopMargin;
}
