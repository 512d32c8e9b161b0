package app.env;

import android.content.Context;

/**
 * The application context for code that has none of its own, set by the App at start.
 */
public final class AppEnv {
    public static Context context;

    private AppEnv() {
    }

    /** Seconds since the epoch, as the offer wall's requests carry it. */
    public static long timestamp() {
        return System.currentTimeMillis() / 1000;
    }
}
