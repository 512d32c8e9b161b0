/*
 * Holds a static default mode, which is set to zero when the class initializes.
 */
package app.util2;

import text.TextHelper;
public final class ConfigDefaults {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
    }
}
