package com.dorvanor.sdk.model;

import androidx.annotation.Keep;

/** The app's look for a custom banner; no setting of it is read yet, the banner keeps its own look. */
@Keep
public class CustomBannerStyle {
}
