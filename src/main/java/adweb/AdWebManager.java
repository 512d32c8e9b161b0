package adweb;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.text.TextUtils;

import app.ad.tracking.AdData;

import com.wgs.sdk.activity.WebActivity;

import webview.WebViewCache;
import webview.WebViewManager;

/**
 * Opens ad landing pages in the SDK's WebActivity, and keeps pages loaded ahead of their use:
 * a preloaded page is handed, already loaded, to the next page view asking for its key.
 */
public final class AdWebManager {
    private static final AdWebManager INSTANCE = new AdWebManager();

    public static AdWebManager getInstance() {
        return INSTANCE;
    }

    /** Opens the ad's landing page. */
    public void openAd(Context context, AdData adData) {
        if (context != null && adData != null && adData.hasValidVideoUrl()) {
            WebActivity.start(context, adData);
        }
    }

    public void open(Context context, AdData adData) {
        openAd(context, adData);
    }

    /** Loads the ad's landing page in the background, kept under its url. */
    public void preload(Context context, AdData adData) {
        if (context == null || adData == null || !adData.hasValidVideoUrl()) {
            return;
        }
        WebViewManager manager = new WebViewManager(context.getApplicationContext());
        manager.loadingFlag = true;
        manager.webView.loadUrl(adData.videoUrl);
        WebViewCache.getInstance().instances.put(adData.videoUrl, manager);
    }

    /**
     * The page manager for a page view: the one kept under key (moved onto the activity, with
     * loadingFlag set), or a new one.
     */
    public static WebViewManager createWebViewManager(Activity activity, String key) {
        WebViewManager manager = TextUtils.isEmpty(key) ? null : WebViewCache.getInstance().instances.remove(key);
        if (manager == null) {
            return new WebViewManager(activity);
        }
        if (manager.webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) manager.webView.getContext()).setBaseContext(activity);
        }
        manager.context = activity;
        return manager;
    }
}
