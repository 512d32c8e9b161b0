/*
 * Robolectric tests for BDAdvanceFloatIconAd share a load helper that builds the ad on container,
 * records IconAdRecorder callbacks and close events, and waits for the first event. The first test
 * clicks the FloatIconView's icon and checks the started activity and its url extra, show and
 * click tracking, and a 1104 report. It also checks that the close view empties container. The
 * second test marks the live response allowClickClose so that one click replaces the icon with the
 * slot's next ad. The third checks that an empty slot fails.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorvanor.sdk.floatview.FloatIconView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceFloatIconAdTest extends AdServerTestBase {

    BDAdvanceFloatIconAd load(String slot) throws Exception {
        BDAdvanceFloatIconAd ad = new BDAdvanceFloatIconAd(activity, container, slot);
        ad.setBdAdvanceFloatIconListener(new IconAdRecorder());
        ad.setBdAdvanceCloseViewListener(() -> events.add("closed"));
        ad.loadAD();
        // The wait ends on the first event, show or failed, which each test then reads from
        // events.
        waitWithClock(() -> !events.isEmpty());
        return ad;
    }

    @Test
    public void floatIconShowsInContainerClickOpensTargetAndCloseRemovesIt() throws Exception {
        load("float");
        assertEquals("[show]", events.toString());
        FloatIconView view = (FloatIconView) container.getChildAt(0);
        view.getIconView().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.wgs.sdk.activity.WebActivity", next.getComponent().getClassName());
        // The landing URL reaches the started activity as the url extra; the expected value joins
        // server.url() with /landing/float.
        assertEquals(server.url() + "/landing/float", next.getStringExtra("url"));
        waitWithClock(() -> server.tracked.toString().contains("/track/click?pos=float")
                && server.reports.toString().contains("\"code\":1104"));
        // Show tracking is also expected by now, next to the click tracking the wait was for.
        assertTrue(server.tracked.toString().contains("/track/show?pos=float"));
        assertTrue(server.tracked.toString().contains("/track/click?pos=float"));
        view.getCloseView().performClick();
        assertEquals(0, container.getChildCount());
        assertEquals("[show, click, closed]", events.toString());
    }

    @Test
    public void clickThatClosesTheIconBringsTheSlotsNextAd() throws Exception {
        BDAdvanceFloatIconAd ad = load("float");
        FloatIconView first = (FloatIconView) container.getChildAt(0);
        // This is set after loading, on the response already in use, so it governs the click that
        // follows.
        ad.response.allowClickClose = true;
        first.getIconView().performClick();
        waitWithClock(() -> container.getChildCount() > 0);
        assertNotSame(first, container.getChildAt(0));
        // There are two bid requests: the initial load and the refill after the click closed the
        // icon. events stays at show, click, so this path records no closed.
        assertEquals(2, server.bidRequests.size());
        assertEquals("[show, click]", events.toString());
    }

    @Test
    public void emptyAnswerReachesFailure() throws Exception {
        server.emptySlots.add("empty");
        load("empty");
        assertEquals("[failed:-1002]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
