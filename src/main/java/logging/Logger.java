/*
 * Sends every level to the same DebugLog.logMessage call, so the level is not kept and error,
 * warn, info and debug lines look alike.
 */
package logging;

import app.util.ui.DebugLog;

/** SDK log name; forwards to app.util.ui.DebugLog, the one debug log. */
public final class Logger {
    public static void log(String text) {
        DebugLog.logMessage(text);
    }

    public static void error(String text) {
        DebugLog.logMessage(text);
    }

    public static void warn(String text) {
        DebugLog.logMessage(text);
    }

    public static void info(String text) {
        DebugLog.logMessage(text);
    }

    public static void debug(String text) {
        DebugLog.logMessage(text);
    }
}
