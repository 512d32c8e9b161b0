package logger;

import app.util.ui.DebugLog;

/** SDK log name; forwards to app.util.ui.DebugLog, the one debug log. */
public final class SdkLog {
    public static void print(String text) {
        DebugLog.logMessage(text);
    }
}
