/*
 * Robolectric tests for BDAdvancePicTextAd, loaded into container by slot, with callbacks recorded
 * in events. One test clicks the NativeAdView and checks that click tracking is sent exactly once.
 * Another shows that creating a second ad for the same slot and container marks the first
 * destroyed and replaces it in the static adCache. The third checks that an empty slot fails with
 * -1002.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvanor.sdk.adview.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BDAdvancePicTextAdTest extends AdServerTestBase {

    void load(String slot) throws Exception {
        BDAdvancePicTextAd ad = new BDAdvancePicTextAd(activity, container, slot);
        ad.setBdAdvancePicTextListener(new BDAdvancePicTextListener() {
            public void onRenderSuccess() { events.add("render"); }
            public void onActivityClosed() { events.add("closed"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAd();
        // The wait ends on the first callback, render or failed, which the tests read from events.
        waitWithClock(() -> !events.isEmpty());
    }

    @Test
    public void picTextLoadsIntoContainerAndClickReports() throws Exception {
        load("pictext");
        assertEquals("render", events.get(0));
        NativeAdView view = (NativeAdView) container.getChildAt(0);
        // The ad's text view shows the button text Open from the server's answer.
        assertEquals("Open", view.getAdTextView().getText().toString());
        view.performClick();
        assertTrue(events.contains("click"));
        waitWithClock(() -> server.tracked.toString().contains("/track/click?pos=pictext"));
        // The pause leaves time for any repeated tracking request to arrive before counting.
        Thread.sleep(300);
        // the tracker answers 204 No Content: a success, sent once
        assertEquals(1, server.tracked.stream().filter(url -> url.contains("/track/click?pos=pictext")).count());
    }

    @Test
    public void newAdForSameSlotAndContainerDestroysTheOldOne() {
        BDAdvancePicTextAd first = new BDAdvancePicTextAd(activity, container, "same");
        // Construction alone triggers the replacement; neither ad is loaded.
        BDAdvancePicTextAd second = new BDAdvancePicTextAd(activity, container, "same");
        assertTrue(first.destroyed);
        // The cache key joins the slot and the container id with an underscore, and the entry
        // holds the ad behind a reference read with get().
        assertEquals(second, BDAdvancePicTextAd.adCache.get("same_" + container.getId()).get());
    }

    @Test
    public void emptyAnswerReachesFailure() throws Exception {
        server.emptySlots.add("empty");
        load("empty");
        // The failure code for an empty slot here is -1002, the same as for the other
        // container-based ads.
        assertEquals("[failed:-1002]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
