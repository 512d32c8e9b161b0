package app.data;

import app.text.AppUtils;

public final class StringConstants {
    
    public static final String textValue = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
}
