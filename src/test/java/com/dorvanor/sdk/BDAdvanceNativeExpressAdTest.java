/*
 * Robolectric tests load BDAdvanceNativeExpressAd items and drive them through the listener
 * registered with registerBxmAdvanceExpressListener. Items arrive through onAdLoad into loaded;
 * the test attaches each item's express view to container and calls render before any show is
 * expected. The first test checks the default view's text, the landing activity opened by a click,
 * and that show tracking reached the server. The second sets the server's layout type for its slot
 * to 7, which yields a NativeExpressViewFive with title, subtitle and a close icon that removes
 * the view.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvanor.sdk.express.NativeExpressViewFive;
import com.wgs.sdk.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceNativeExpressAdTest extends AdServerTestBase {
    /**
     * Filled by onAdLoad, so the test can reach the item after the asynchronous load.
     */
    final List<BDAdvanceNativeExpressAdItem> loaded = new ArrayList<>();

    @Test
    public void nativeItemRendersTheAdAndItsClickOpensTheLandingPage() throws Exception {
        BDAdvanceNativeExpressAd ad = new BDAdvanceNativeExpressAd(activity, "native");
        ad.setAdCount(1);
        // Count and accepted size are set before loadAD. The second test loads without either, so
        // neither is needed for a load.
        ad.setExpressViewAcceptedSize(278, 156);
        ad.registerBxmAdvanceExpressListener(new BDAdvanceNativeExpressListener() {
            public void onAdLoad(List<BDAdvanceNativeExpressAdItem> items) { loaded.addAll(items); events.add("load"); }
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAD();
        waitFor(() -> !events.isEmpty());
        View view = loaded.get(0).getExpressAdView();
        // The view is attached to container by the test before render is called.
        container.addView(view);
        loaded.get(0).render();
        // The default view is a LinearLayout whose child at index 1 is the title text, here Ad
        // native for slot native.
        assertEquals("Ad native", ((TextView) ((LinearLayout) view).getChildAt(1)).getText().toString());
        view.performClick();
        // No wait separates render from this check, so show is recorded by the time of the click,
        // and it comes before click.
        assertEquals("[load, show, click]", events.toString());
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The wait for at least two tracked URLs comes before checking that one of them is the
        // show URL for this slot.
        waitFor(() -> server.tracked.size() >= 2);
        assertTrue(server.tracked.toString().contains("show?pos=native"));
    }

    @Test
    public void layoutSevenShowsTheTitledExpressViewAndItsCloseMarkClosesIt() throws Exception {
        // This makes the server answer this slot with layout type 7, which produces the
        // NativeExpressViewFive cast below.
        server.layoutTypes.put("express", 7);
        BDAdvanceNativeExpressAd ad = new BDAdvanceNativeExpressAd(activity, "express");
        ad.registerBxmAdvanceExpressListener(new BDAdvanceNativeExpressListener() {
            public void onAdLoad(List<BDAdvanceNativeExpressAdItem> items) { loaded.addAll(items); events.add("load"); }
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAD();
        waitFor(() -> !events.isEmpty());
        NativeExpressViewFive view = (NativeExpressViewFive) loaded.get(0).getExpressAdView();
        container.addView(view);
        loaded.get(0).render();
        // Here the show event is awaited after render before the view is inspected.
        waitFor(() -> events.contains("show"));
        assertTrue(view.titleText != null);
        assertEquals("Stand-in ad for express", view.subtitleText.getText().toString());
        view.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The close icon both fires onAdClose and removes the view from container, as the two
        // asserts after it check.
        view.closeIcon.performClick();
        assertEquals("[load, show, click, close]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
