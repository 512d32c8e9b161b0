/*
 * Holds four text values, built at class load, and four integer limits (300, 180, 180, 300). All
 * of them are public and non-final, so any caller can reassign them at runtime.
 */
package app.data;

import text.TextHelper;
public final class SignConfig {
    public static String firstText = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static String secondText = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static String thirdText = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static String fourthText = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static int firstLimit = 300;
    public static int secondLimit = 180;
    public static int thirdLimit = 180;
    public static int fourthLimit = 300;
}
