package common;

import app.util.ui.DebugLog;

/** SDK log name; forwards to app.util.ui.DebugLog, the one debug log. */
public final class ChannelBridge {
    public static void notifyListenerMissing() {
        DebugLog.logMessage("BDAppChannelListener is not set");
    }
}
