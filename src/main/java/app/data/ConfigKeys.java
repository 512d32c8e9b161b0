/*
 * Holds one string constant, computed once by TextHelper.xorToUtf8String when the class
 * initializes.
 */
package app.data;

import text.TextHelper;
public final class ConfigKeys {

    public static final String configKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
}
