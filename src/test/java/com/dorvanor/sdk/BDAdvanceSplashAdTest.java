/*
 * Loads a splash ad for the "splash" slot into the test container and records each listener
 * callback in the inherited events list. It then moves the main looper's clock forward to check
 * the skip label's countdown and the automatic close, and reads the server's recorded bid
 * requests.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dorvanor.sdk.splash.SplashAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceSplashAdTest extends AdServerTestBase {

    @Test
    public void splashShowsInItsContainerCountsDownAndCloses() throws Exception {
        BDAdvanceSplashAd ad = new BDAdvanceSplashAd(activity, container, "splash");
        ad.setCsjAcceptedSize(1080, 1920).setSplashListener(new BDAdvanceSplashListener() {
            public void onAdSuccess() { events.add("success"); }
            public void onClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAD();
        waitFor(() -> events.contains("show"));
        // Only two callbacks have fired so far, and success comes before show.
        assertEquals("[success, show]", events.toString());
        // The ad puts its SplashAdLayout in as the container's first child.
        SplashAdLayout splash = (SplashAdLayout) container.getChildAt(0);
        TextView skip = splash.getTextView();
        // One second of looper time takes the label to "4s Skip".
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("4s Skip", skip.getText().toString());
        // Five more seconds, six in all, run past the countdown, so close fires and the label
        // loses its count.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals("[success, show, close]", events.toString());
        assertEquals("Skip", skip.getText().toString());
        // Once the ad closes, it no longer holds a current view.
        assertNull(ad.currentView);
        // The first bid request sent to the server names the slot.
        assertTrue(server.bidRequests.get(0).contains("splash"));
    }
}
