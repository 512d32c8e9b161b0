package com.dorvanor.sdk.config;

/** The SDK's stored settings of one ad slot (by its ad code). */
public class AdConfig {
    /** Display style of the slot's view; 1 gives the GIF splash its close button. */
    public int style;
}
