package com.dorvanor.sdk.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.identity.DeviceIds;

/**
 * The SDK's single entry point: init once from the Application, after which every ad class may
 * load. Holds the app id, the User-Agent sent with every request, and the pool the requests run on.
 */
@Keep
public class BDManager {
    public static BDManager instance;

    public Context context;
    public BDAdvanceConfig config;
    public String userAgent = "";
    public boolean initialized = false;
    public final ExecutorService threadPoolExecutor = Executors.newCachedThreadPool();

    public static synchronized BDManager getStance() {
        if (instance == null) {
            instance = new BDManager();
        }
        return instance;
    }

    @Keep
    public void init(Context context, BDAdvanceConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.userAgent = DeviceIds.getUserAgent(this.context);
        initialized = true;
    }

    public boolean issInit() {
        return initialized;
    }

    public ExecutorService getThreadPoolExecutor() {
        return threadPoolExecutor;
    }

    public String getAppid() {
        return config == null ? "" : config.appId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Points an SDK URL at the configured server: with base "http://127.0.0.1:8080",
     * "https://ads.example//sdkConfig" becomes "http://127.0.0.1:8080/sdkConfig" (a path may not
     * start with "//" behind a host). Without a configured server the URL is returned as it is.
     */
    public static String resolveUrl(String url) {
        BDAdvanceConfig config = getStance().config;
        String base = config != null && !TextUtils.isEmpty(config.serverUrl)
                ? config.serverUrl : System.getProperty("bd.ad.server");
        if (TextUtils.isEmpty(base) || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        if (hostStart < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', hostStart + 3);
        return base + (pathStart < 0 ? "" : url.substring(pathStart).replaceFirst("^/+", "/"));
    }
}
