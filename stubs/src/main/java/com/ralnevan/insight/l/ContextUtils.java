package com.ralnevan.insight.l;

import android.content.Context;

/**
 * STAND-IN for the insight analytics SDK's context check (the SDK is an outside service): any
 * context is supported.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isSupported(Context context) {
        return context != null;
    }
}
