/*
 * Encodes and decodes Base64 through android.util.Base64 with NO_WRAP, so the output holds no line
 * breaks.
 */
package app.codec;

import android.util.Base64;

/**
 * Base64 without line breaks.
 */
public final class Base64Coder {

    private Base64Coder() {
    }

    public static char[] encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP).toCharArray();
    }

    /**
     * Malformed input throws IllegalArgumentException.
     */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
