package app.data;

import text.TextHelper;
public final class StringConstants {
    
    public static final String textValue = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
}
