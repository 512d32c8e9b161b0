/*
 * Works out which system build the device runs and caches the answer in the shared static romName.
 * isRom fills that cache on its first call. It runs a shell command for each probe key through
 * readCommandOutput, then checks Build.DISPLAY, then falls back to Build.MANUFACTURER. Later calls
 * only compare against the cached value.
 */
package app.statusbar;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import text.TextHelper;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class RomUtils {
    /**
     * Null until the first isRom call; after that it is never reset, so detection runs at most
     * once per loaded class unless calls overlap.
     */
    public static String romName;

    /**
     * Each constant here is decoded once, when the class is loaded.
     */
    public static final String logTag = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});

    public static final String romName1 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});

    public static final String romName2 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});

    public static final String displayMarker = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});

    public static final String romName3 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});

    public static final String romName5 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
    romName4 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});

    /**
     * Assigned in the static block below, in the order 1, 2, 3, 5, 4.
     */
    public static final String romProbeKey1;
    public static final String romProbeKey2;
    public static final String romProbeKey3;
    public static final String romProbeKey5;
    public static final String romProbeKey4;

    static {
        // 结果未使用
        TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
        romProbeKey1 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
        romProbeKey2 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
        romProbeKey3 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
        romProbeKey5 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
        romProbeKey4 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
    }

    // 执行命令并返回输出的第一行，出错时返回 null
    public static String readCommandOutput(String argument) {
        String line;
        BufferedReader input = null;
        try {
            // The command is a decoded prefix with the argument appended; only the first line of
            // standard output is read, so a command that prints nothing gives null.
            java.lang.Process process = Runtime.getRuntime()
                    .exec(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + argument);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            line = input.readLine();
            // Closing here and again in finally is harmless, because the finally close also covers
            // the exception path where this line is skipped.
            input.close();
        } catch (IOException ex) {
            // An IOException is logged with the argument and reported as null; the finally block
            // still runs before the return.
            Log.e(logTag, TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + argument, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * Returns true only when the cached name equals name; a null name always gives false.
     */
    public static boolean isRom(String name) {
        if (romName != null) {
            return romName.equals(name);
        } else {
            // 获取rom厂商类型
            if (!TextUtils.isEmpty(readCommandOutput(romProbeKey1))) {
                // The probes run in the order 1, 2, 3, 4, 5, and the first one with non-empty
                // output decides; for example, if probe 1 prints nothing and probe 2 prints a
                // line, romName becomes romName2.
                romName = romName1;
            } else if (!TextUtils.isEmpty(readCommandOutput(romProbeKey2))) {
                romName = romName2;
            } else if (!TextUtils.isEmpty(readCommandOutput(romProbeKey3))) {
                romName = romName3;
            } else if (!TextUtils.isEmpty(readCommandOutput(romProbeKey4))) {
                romName = romName4;
            } else if (!TextUtils.isEmpty(readCommandOutput(romProbeKey5))) {
                romName = romName5;
            } else if (Build.DISPLAY.toUpperCase().contains(displayMarker)) {
                romName = displayMarker;
            } else {
                // 结果未使用
                TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
                // The manufacturer is upper-cased, so a caller must pass upper-case text for this
                // fallback to match.
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return romName.equals(name);
    }

}
