package app.util2;

import app.activitytrack.TextDecoder;

public final class ConfigDefaults {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        TextDecoder.decodeBytes(new byte[]{}, new byte[]{});
    }
}
