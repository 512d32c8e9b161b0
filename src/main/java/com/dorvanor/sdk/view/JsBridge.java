/*
 * Pushes JavaScript into a WebView owned by an activity. notifyStatus builds an onDPStatus call,
 * and evaluateJs runs it and, once the page answers, reports back to an optional callback. The
 * remaining fields are public and set from outside.
 */
package com.dorvanor.sdk.view;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;

public final class JsBridge {
    public WebView webView;
    public Activity activity;
    public FrameLayout container;
    public BDAdvanceFullVideoAd bdAdvanceFullVideoAd;
    public WebTabView.ClickResultCallback callback;

    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public final void notifyStatus(String type, String status) {
        // Type and status are joined by a comma into one quoted argument, so ("video", "end")
        // becomes onDPStatus("video,end").
        evaluateJs("javascript:onDPStatus(\"" + (type + "," + status) + "\")");
    }

    public final void evaluateJs(final String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    // The callback gets the script that was sent, not the value s that the page
                    // returned.
                    WebTabView.ClickResultCallback callback = JsBridge.this.callback;
                    if (callback != null) {
                        callback.onResult(script);
                    }
                }
            });
        }
    }

    public boolean ready = false;
}
