/*
 * Exposes one MMKV key, built at class load, and a reader that returns the int stored under it.
 * The reader returns 0 when the key is absent.
 */
package app.data;

import text.TextHelper;
import com.tencent.mmkv.MMKV;

public final class PrefKeys {
    public static final String prefKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });

    static {
        TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    }

    public static int getPrefValue() {
        return MMKV.defaultMMKV().decodeInt(prefKey, 0);
    }
}
