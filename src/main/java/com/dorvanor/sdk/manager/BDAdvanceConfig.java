package com.dorvanor.sdk.manager;

import androidx.annotation.Keep;

/**
 * What the host app hands to {@link BDManager#init}: its app id and, for a test or a local
 * server, the base URL that replaces the scheme and host of every SDK URL. The system property
 * "bd.ad.server" does the same when serverUrl is empty. With neither set, the SDK's own URLs are
 * used unchanged.
 */
@Keep
public class BDAdvanceConfig {
    public String appId;
    public String serverUrl;

    /** Extra SDK logging. */
    public boolean debug;
    /** Ask the user before opening an ad page whose certificate fails; off: such pages are refused. */
    public boolean showSslDialog;

    /** The config the SDK was initialised with, or defaults before that. */
    public static BDAdvanceConfig getInstance() {
        BDAdvanceConfig config = BDManager.getStance().config;
        return config != null ? config : new BDAdvanceConfig("");
    }

    public BDAdvanceConfig(String appId) {
        this.appId = appId;
    }
}
