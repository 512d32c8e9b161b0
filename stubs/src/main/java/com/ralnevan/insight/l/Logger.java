package com.ralnevan.insight.l;

import android.util.Log;

/** STAND-IN for the insight analytics SDK's log (an outside service): debug lines under "insight". */
public final class Logger {
    private Logger() {
    }

    public static void log(Object message) {
        Log.d("insight", String.valueOf(message));
    }
}
