/*
 * Mirrors debug text and exception stack traces to logcat under one tag and appends them,
 * timestamped, to a text file in the external storage root. Every public method funnels into
 * logMessage or logException, and each of these calls writeToFile before logcat. writeToFile
 * rechecks a flag file on every call and stores the result in the shared enabled field, which
 * gates both outputs.
 */
package app.util.ui;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DebugLog {

    public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static boolean enabled = true;

    public static void logException(Exception exception) {
        final String debugInfo = "bxm_sdk_outdebug---" + Log.getStackTraceString(exception);
        // Because writeToFile runs first, a missing flag file clears enabled here and also
        // suppresses the logcat line in this same call.
        writeToFile(debugInfo);
        if (enabled) Log.e("bxm_sdk_outdebug", Log.getStackTraceString(exception));
    }

    public static void logMessage(String text) {
        final String debugInfo = "bxm_sdk_outdebug---" + text;
        writeToFile(debugInfo);
        if (enabled) Log.e("bxm_sdk_outdebug", text);
    }

    public static void logText(String text) {
        final String debugInfo = "bxm_sdk_outdebug---" + text;
        writeToFile(debugInfo);
        if (enabled) Log.e("bxm_sdk_outdebug", text);
    }

    public static void debug(String text) {
        logMessage(text);
    }

    public static void logDebug(String text) {
        logMessage(text);
    }

    public static void log(String text) {
        logMessage(text);
    }

    public static void error(Exception exception) {
        logException(exception);
    }

    public static void logError(Exception exception) {
        logException(exception);
    }

    public static void logError(String text) {
        logMessage(text);
    }

    public static void writeToFile(String arg) {
        // Once enabled is false this class never checks the flag file again, so creating it later
        // does not turn logging back on for the running process.
        if(!enabled)
            return;
        if (TextUtils.isEmpty(arg)) return;

        try {
            String state = Environment.getExternalStorageState();
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                return;
            }

            File sdDir = Environment.getExternalStorageDirectory();
            // Logging stays on only while the flag file exists on external storage
            File localDir = new File(sdDir.getAbsolutePath() + File.separator + "bxmoutdebuginfoflag");
            enabled = localDir.exists();
            if(!enabled)
                return;

            File sdFile;
            sdFile = new File(sdDir.getAbsolutePath() + File.separator + "bxmoutdebuginfo.txt");

            if (!sdFile.exists()) sdFile.createNewFile();

            // Each entry becomes one line of time, "---", the prefixed text and CRLF, added to the
            // end of the file because the stream opens in append mode.
            String printInfo = timeFormat.format(new Date()) + "---" + arg + "\r\n";
            try (FileOutputStream fos = new FileOutputStream(sdFile, true);
                 BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos))) {
                bw.write(printInfo);
            }
        } catch (Exception e) {
            // write failures are ignored
        }
    }

}
