/*
 * Defines seven MMKV key strings and small helpers that read or increment integer counters stored
 * under some of them. Static initializers run in textual order, so firstKey to fourthKey are
 * computed before the static block and fifthKey to seventhKey after it. Each reader returns 0 for
 * a key that has never been written.
 */
package app.data;

import text.TextHelper;
import com.tencent.mmkv.MMKV;

public final class SignKeys {

    public static final String firstKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static final String secondKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static final String thirdKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static final String fourthKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });

    static {
        TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
        TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    }

    public static final String fifthKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static final String sixthKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static final String seventhKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });

    public static int getFirstCount() {
        return MMKV.defaultMMKV().decodeInt(firstKey, 0);
    }

    public static void incrementFourthCount() {
        // This is a read-then-write increment: a missing value counts as 0, so the first call
        // stores 1, and the next call stores 2.
        int count = MMKV.defaultMMKV().decodeInt(fourthKey, 0);
        MMKV.defaultMMKV().encode(fourthKey, count + 1);
    }

    public static int getFifthCount() {
        return MMKV.defaultMMKV().decodeInt(fifthKey, 0);
    }
    public static int getSecondCount() {
        return MMKV.defaultMMKV().decodeInt(secondKey, 0);
    }

}
