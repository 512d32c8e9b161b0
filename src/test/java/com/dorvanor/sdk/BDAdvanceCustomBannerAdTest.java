/*
 * Robolectric tests load BDAdvanceCustomBannerAd into container for a named slot and record its
 * listener callbacks in events. After the load helper has waited for the first callback, one test
 * clicks the banner's button view. It checks the launched landing activity, click tracking and a
 * report containing code 1104 on the server. The other test checks that an empty slot fails with
 * -1002 and leaves container empty.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorvanor.sdk.widget.AdContainerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceCustomBannerAdTest extends AdServerTestBase {

    BDAdvanceCustomBannerAd load(String slot) throws Exception {
        BDAdvanceCustomBannerAd ad = new BDAdvanceCustomBannerAd(activity, container, slot);
        ad.setBdAdvanceCustomBannerListener(new BDAdvanceCustomBannerListener() {
            public void onRenderSuccess() { events.add("render"); }
            public void onActivityClosed() { events.add("closed"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            // Only the code is kept, so failures are compared as strings such as failed:-1002.
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAd();
        waitWithClock(() -> !events.isEmpty());
        return ad;
    }

    @Test
    public void bannerLoadsIntoContainerAndClickOpensLandingPageAndReports() throws Exception {
        load("banner");
        // events.get(0) pins render as the first callback without fixing what follows, so the
        // click is checked with contains.
        assertEquals("render", events.get(0));
        AdContainerView view = (AdContainerView) container.getChildAt(0);
        // The click goes to the view returned by getIvButton, not to the AdContainerView itself.
        view.getIvButton().performClick();
        assertTrue(events.contains("click"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.wgs.sdk.activity.WebActivity", next.getComponent().getClassName());
        // Tracking and reporting arrive asynchronously after the click, so both are awaited before
        // the asserts repeat them.
        waitWithClock(() -> server.tracked.toString().contains("/track/click?pos=banner")
                && server.reports.toString().contains("\"code\":1104"));
        assertTrue(server.tracked.toString().contains("/track/click?pos=banner"));
        assertTrue(server.reports.toString().contains("\"code\":1104"));
    }

    @Test
    public void emptyAnswerReachesFailure() throws Exception {
        server.emptySlots.add("empty");
        load("empty");
        assertEquals("[failed:-1002]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
