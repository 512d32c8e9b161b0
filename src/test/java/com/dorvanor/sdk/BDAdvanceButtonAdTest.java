/*
 * Robolectric tests drive BDAdvanceButtonAd against the shared server from AdServerTestBase, and
 * record listener callbacks as strings in events. The load helper wires an IconAdRecorder and a
 * close listener, calls loadAD and waits for the first event, so each test starts from either a
 * shown button or a failure. The tests then click the ButtonContentView that was placed in
 * container. They check the started activity and the server's tracked URLs and reports, and they
 * advance the main looper's clock to drive countdown refreshes.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorvanor.sdk.button.ButtonContentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import buttonad.ButtonAdResponse;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceButtonAdTest extends AdServerTestBase {

    BDAdvanceButtonAd load(String slot) throws Exception {
        BDAdvanceButtonAd ad = new BDAdvanceButtonAd(activity, container, slot);
        ad.setBdAdvanceButtonListener(new IconAdRecorder());
        ad.setBdAdvanceCloseViewListener(() -> events.add("closed"));
        ad.loadAD();
        // Waiting for a non-empty events list means the first callback (show or a failure) has
        // arrived. Callers compare events.toString() right after, so the order of entries matters.
        waitWithClock(() -> !events.isEmpty());
        return ad;
    }

    @Test
    public void buttonShowsInContainerClickOpensTargetAndCloseRemovesIt() throws Exception {
        load("button");
        assertEquals("[show]", events.toString());
        ButtonContentView view = (ButtonContentView) container.getChildAt(0);
        assertEquals("Open", view.getTextView().getText().toString());
        view.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.wgs.sdk.activity.WebActivity", next.getComponent().getClassName());
        // Click tracking and the report reach the server after the click, so the test waits for
        // both. The report's code 1104 is matched as text inside its JSON.
        waitWithClock(() -> server.tracked.toString().contains("/track/click?pos=button")
                && server.reports.toString().contains("\"code\":1104"));
        assertTrue(server.tracked.toString().contains("/track/click?pos=button"));
        view.getCloseView().performClick();
        assertEquals(0, container.getChildCount());
        // The close listener records closed after the click that IconAdRecorder logged, which
        // gives show, click, closed in that order.
        assertEquals("[show, click, closed]", events.toString());
    }

    @Test
    public void countdownAndEndClickBringTheSlotsNextAd() throws Exception {
        BDAdvanceButtonAd ad = load("button");
        ButtonContentView first = (ButtonContentView) container.getChildAt(0);
        ButtonAdResponse firstResponse = ad.adResponse;
        // With a three-second countdown, the same view is still the first child after idling 2 s.
        // The third second makes the ad fetch the slot's next ad, which replaces both the view and
        // adResponse.
        ad.startCountdown(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(first == container.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitWithClock(() -> container.getChildCount() > 0 && container.getChildAt(0) != first);
        ButtonContentView second = (ButtonContentView) container.getChildAt(0);
        assertNotSame(first, second);
        assertNotSame(firstResponse, ad.adResponse);
        // Setting endOnClick on the live response makes the next click end this ad and load
        // another. That gives the third bid request counted below: the initial load, the countdown
        // refresh and the click refresh.
        ad.adResponse.endOnClick = true;
        second.performClick();
        waitWithClock(() -> container.getChildCount() > 0 && container.getChildAt(0) != second);
        assertNotSame(second, container.getChildAt(0));
        assertEquals(3, server.bidRequests.size());
    }

    @Test
    public void emptyAnswerReachesFailure() throws Exception {
        // Marking the slot empty makes the ad report failure -1002, and no view is added to
        // container.
        server.emptySlots.add("empty");
        load("empty");
        assertEquals("[failed:-1002]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
