/*
 * Shows a web page in a WebView, reading both the address to load and the title text from the
 * launching intent's extras. onCreate sets the layout and status bar, binds the views and then
 * configures and loads the WebView. initWebView blocks network images, and the nested
 * WebViewClient unblocks them in onPageFinished, so text and layout come before pictures.
 * onDestroy detaches and destroys the WebView so it is not left running after the screen closes.
 */
package com.renrevex.asd.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renrevex.asd.R;
import com.renrevex.asd.base.BaseActivity;

import app.clicks.ClickDispatcher;

import app.statusbar.StatusBarUtils;

import text.TextHelper;
public class WebActivity extends BaseActivity {
    private WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web);
        StatusBarUtils.setLightStatusBar(this);
        initView();
        initWebView();
    }

    private void initView() {
        this.webView = (WebView) findViewById(R.id.webview);
        // The same view receives the click dispatcher and, on the next line, its text from an
        // intent extra. If the extra is absent, getStringExtra returns null and the TextView shows
        // empty text.
        findViewById(2131297871).setOnClickListener(new ClickDispatcher(this, 3));
        ((TextView) findViewById(2131297871)).setText(getIntent().getStringExtra(TextHelper.xorToUtf8String(new byte[0], new byte[0])));
    }

    private void initWebView() {
        this.webView.setWebChromeClient(new DefaultWebChromeClient());
        this.webView.setWebViewClient(new DefaultWebViewClient());
        this.webView.setFocusable(true);
        this.webView.setFocusableInTouchMode(true);
        WebSettings settings = this.webView.getSettings();
        // JavaScript and DOM storage are enabled so pages relying on scripts and localStorage
        // work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        // Together with wide viewport, this scales a page with a wide layout down so its full
        // width fits the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);

        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName(TextHelper.xorToUtf8String(new byte[0], new byte[0]));
        // Images stay blocked until the page has finished loading.
        settings.setBlockNetworkImage(true);
        // -1 is WebSettings.LOAD_DEFAULT: cached responses are used by normal HTTP cache rules.
        settings.setCacheMode(-1);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        // 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, letting the WebView decide per
        // resource type whether insecure content loads on a secure page.
        settings.setMixedContentMode(2);
        // Loading starts only after both clients and all settings are in place, so the first page
        // already uses them.
        this.webView.loadUrl(getIntent().getStringExtra(TextHelper.xorToUtf8String(new byte[0], new byte[0])));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy, because a WebView still attached
        // to the view hierarchy should not be destroyed. The null check covers an onCreate that
        // failed before initView assigned the field.
        WebView webView2 = this.webView;
        if (webView2 != null) {
            ViewParent parent = webView2.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            // Turning JavaScript off and stopping loading first keeps scripts and pending requests
            // from running during teardown.
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
    }

    private void closeScreen(View view) {
        finish();
    }

    /**
     * Only forwards onReceivedTitle to the default handling; the page title is not shown anywhere.
     */
    public static final class DefaultWebChromeClient extends WebChromeClient {
        @Override
        public final void onReceivedTitle(WebView webView, String str) {
            super.onReceivedTitle(webView, str);
        }
    }

    public static final class DefaultWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            WebSettings settings = webView.getSettings();
            // getSettings returns the settings of the WebView that finished loading, so clearing
            // the block starts that page's pending image loads.
            settings.setBlockNetworkImage(false);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            // Returns the default result, so every request goes to the network or cache unchanged.
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }


    /**
     * Static entry that lets code outside the class close this screen through the private
     * closeScreen.
     */
    public static void handleBackClick(WebActivity activity, View view) {
        activity.closeScreen(view);
    }
}
