/*
 * Checks the web-view activity. The loaded URL ends with the ad id stored through CoinsHolder, and
 * store links and package downloads leave as intents carrying their URL as data. The activity
 * stays open when no app can take them, and a click on the toolbar's ImageButton finishes it.
 */
package com.renrevex.asd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import coins.CoinsHolder;

@RunWith(RobolectricTestRunner.class)
public class AppLuckWebViewActivityTest {

    /**
     * A minimal main-frame GET request with a gesture and no headers, enough for
     * shouldOverrideUrlLoading to read the URL.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void pageLoadsWithAdIdAndHandsStoreLinksAndDownloadsOut() {
        // Stored before the activity is built, so it is there when setup loads the page.
        CoinsHolder.putString("ad-id-1", "gaid");
        AppLuckWebViewActivity activity = Robolectric.buildActivity(AppLuckWebViewActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("ad-id-1"));

        String store = "market://details?id=com.example.game";
        // true means the WebView does not load the link itself; the link is handed on as the data
        // of a started intent.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(store)));
        assertEquals(Uri.parse(store), shadowOf(activity).getNextStartedActivity().getData());
        String apk = "https://cdn.example/game.apk";
        // The download has an empty user agent and content disposition, the package-archive MIME
        // type and a length of 1; its URL comes back as the started intent's data.
        shadowOf(webView).getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 1L);
        assertEquals(Uri.parse(apk), shadowOf(activity).getNextStartedActivity().getData());
        // with no app to take a link or a download, the page stays open
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(store)));
        shadowOf(webView).getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 1L);
        assertFalse(activity.isFinishing());

        Toolbar titleBar = activity.findViewById(R.id.titleBar);
        // Each ImageButton child of the toolbar is clicked, and that click is expected to finish
        // the activity.
        for (int i = 0; i < titleBar.getChildCount(); i++) {
            View child = titleBar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
