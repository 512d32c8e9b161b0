package app.data;

import app.text.AppUtils;

public final class SignConfig {
    public static String firstText = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static String secondText = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static String thirdText = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static String fourthText = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static int firstLimit = 300;
    public static int secondLimit = 180;
    public static int thirdLimit = 180;
    public static int fourthLimit = 300;
}
