package text;

import java.nio.charset.StandardCharsets;

/**
 * The one helper behind the hidden-string calls.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** Returns the data bytes as UTF-8 text; the key is not applied. */
    public static String xorToUtf8String(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
