/*
 * Checks that WebActivity.start builds an intent that the page then loads in its web view, and
 * that closing the page reaches AdActivityHost's close listener. The intent is taken from the
 * host's started activities and passed to a built WebActivity. The listener is installed before
 * the page is built, and the close is checked only after destroy, so the report does not have to
 * come at click time.
 */
package com.wgs.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ad.tracking.AdData;
import app.webad.bridge.AdActivityHost;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void landingPageOpensTheAdUrlAndReportsItsClose() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdData ad = new AdData();
        ad.videoUrl = "https://ads.example/landing/1";
        WebActivity.start(host, ad);
        Intent intent = shadowOf(host).getNextStartedActivity();
        final List<String> closed = new ArrayList<>();
        AdActivityHost.instance.closeListener = () -> closed.add("closed");

        ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class, intent).setup();
        assertEquals("https://ads.example/landing/1", shadowOf(page.get().webTab.webView).getLastLoadedUrl());
        // The close button finishes the page.
        page.get().closeButton.performClick();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        // Exactly one close report, after the full lifecycle has ended.
        assertEquals("[closed]", closed.toString());
    }
}
