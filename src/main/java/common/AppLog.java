package common;

import app.util.ui.DebugLog;

/** SDK log name; forwards to app.util.ui.DebugLog, the one debug log. */
public final class AppLog {
    public static void log(String text) {
        DebugLog.logMessage(text);
    }
}
