package app.data;

import app.text.AppUtils;

public final class ConfigKeys {

    public static final String configKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
}
