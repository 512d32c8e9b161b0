package logging;

import app.util.ui.DebugLog;

/** SDK log name; forwards to app.util.ui.DebugLog, the one debug log. */
public final class AppLog {
    public static void d(String text) {
        DebugLog.logMessage(text);
    }
}
