package app.data;

import app.text.AppUtils;

import com.tencent.mmkv.MMKV;

public final class SignKeys {

    public static final String firstKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static final String secondKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static final String thirdKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static final String fourthKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });

    static {
        AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
        AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    }

    public static final String fifthKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static final String sixthKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static final String seventhKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });

    public static int getFirstCount() {
        return MMKV.oO00O0oo0o0ooO0ooooo0().oOOo0oo0OoooOoo0(0, firstKey);
    }

    public static void incrementFourthCount() {
        int count = MMKV.oO00O0oo0o0ooO0ooooo0().oOOo0oo0OoooOoo0(0, fourthKey);
        MMKV.oO00O0oo0o0ooO0ooooo0().oOOOoOoooOOOo00O0(count + 1, fourthKey);
    }

    public static int getFifthCount() {
        return MMKV.oO00O0oo0o0ooO0ooooo0().oOOo0oo0OoooOoo0(0, fifthKey);
    }
    public static int getSecondCount() {
        return MMKV.oO00O0oo0o0ooO0ooooo0().oOOo0oo0OoooOoo0(0, secondKey);
    }

}
