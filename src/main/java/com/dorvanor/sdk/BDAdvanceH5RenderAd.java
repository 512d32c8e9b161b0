package com.dorvanor.sdk;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.Keep;

import bridge.H5RenderListener;
import webad.ActStatusListener;

/**
 * The H5 render ad of an ad page: it sees each url the page loads first (onUrlLoading) and talks
 * back to the page through its scripts. The page's own bxm:// commands are handled by the page's
 * WebViewManager; this ad takes none of them, so onUrlLoading passes every url on.
 */
public class BDAdvanceH5RenderAd extends BDAdvanceBaseAppNative {
    public final Context context;
    public final WebView webView;
    public H5RenderListener renderListener;
    /** The host's listener for the status of an activity the page starts. */
    public ActStatusListener listener;

    @Keep
    public BDAdvanceH5RenderAd(Activity activity, WebView webView) {
        this.context = activity;
        this.webView = webView;
    }

    /** True when this ad handled the url; then the page does not load it. */
    public boolean onUrlLoading(String url) {
        return false;
    }

    public void evaluateJs(String js) {
        if (webView != null) {
            webView.evaluateJavascript(js, null);
        }
    }

    public void callJs(String js) {
        evaluateJs(js);
    }

    /** A failure count report for the page url with the given code. */
    public void reportFailure(String url, String code) {
        getReportUtils().reportError(url, Integer.parseInt(code)).sendCountInfo(context);
    }
}
