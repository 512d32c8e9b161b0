/*
 * Writes timestamped debug lines to a text file at the root of external storage, but only while a
 * flag file sits beside it, and mirrors them to logcat. writeToFile does the file append and
 * stores the result of the flag-file check in the shared enabled field. logError calls writeToFile
 * first, so that fresh check decides whether the logcat line is also written.
 */
package logging;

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
    private final static String TAG = "bxm_sdk_outdebug_wp";
    /**
     * SimpleDateFormat is not thread-safe, and this single instance is shared by every call to
     * writeToFile.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Starts true. Each write that finds storage mounted resets it to whether the flag file
     * exists. Once it is false, every later write returns at once.
     */
    public static boolean enabled = true;

    // Appends to the log file only while the flag file exists on external storage.
    public static void writeToFile(String data) {
        if (!enabled) {
            return;
        }

        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                final File externalStorageDirectory = Environment.getExternalStorageDirectory();
                enabled = new File(externalStorageDirectory.getAbsolutePath() + File.separator + "bxmoutdebuginfoflag").exists();
                if (enabled) {
                    File file = new File(externalStorageDirectory.getAbsolutePath() + File.separator + "bxmoutdebuginfo" + ".txt");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // Each entry takes the form timestamp, then "---", then the data, ending in
                    // CRLF.
                    final String content = dateFormat.format(new Date()) + "---" + data + "\r\n";
                    final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                            new FileOutputStream(file, true)));
                    bufferedWriter.write(content);
                    // Closing flushes the buffered text. Any I/O failure is caught by the empty
                    // catch and produces no output.
                    bufferedWriter.close();
                }
            }
        } catch (Exception e) {
        }
    }

    public static void logError(String data) {
        writeToFile(TAG + "---" + data);
        // Read after writeToFile, so logcat follows the flag-file result that call just obtained.
        if (enabled) {
            Log.e(TAG, data);
        }
    }
}
