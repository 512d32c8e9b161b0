package app.data;

import app.text.AppUtils;

import com.tencent.mmkv.MMKV;

public final class PrefKeys {
    public static final String prefKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });

    static {
        AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    }

    public static int getPrefValue() {
        return MMKV.oO00O0oo0o0ooO0ooooo0().oOOo0oo0OoooOoo0(0, prefKey);
    }
}
