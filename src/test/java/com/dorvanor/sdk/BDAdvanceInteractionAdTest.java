/*
 * Robolectric tests cover BDAdvanceInteractionAd interstitials. The template test loads, waits for
 * success and reaches the TemplateInteractionAd through the ad's shower and holder. It then calls
 * showAd and closes the dialog with its close button, expecting success, show, close. The express
 * test builds an ExpressInteractionAd from AdData by hand and wires it to an InteractionAdHolder
 * owned by a BDAdvanceInteractionAd, so its callbacks reach that owner's listener. It then
 * advances the main looper clock to check that the dialog closes itself once showSeconds have
 * passed.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import ad.bridge.InteractionAdHolder;
import ad.bridge.InteractionShowListener;
import ad.interstitial.ExpressInteractionAd;
import ad.interstitial.TemplateInteractionAd;
import app.ad.tracking.AdConfig;
import app.ad.tracking.AdData;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceInteractionAdTest extends AdServerTestBase {

    BDAdvanceInteractionListener recorder() {
        return new BDAdvanceInteractionListener() {
            public void onAdSuccess() { events.add("success"); }
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        };
    }

    @Test
    public void templateInterstitialLoadsShowsItsImageDialogAndClosesToTheListener() throws Exception {
        BDAdvanceInteractionAd ad = new BDAdvanceInteractionAd(activity, "inter");
        ad.setBdAdvanceInteractionListener(recorder());
        ad.loadAD();
        waitFor(() -> events.contains("success"));
        // The ad object is read before showAd, so the test holds the same instance whose dialog it
        // checks afterwards. The path runs through the shower's holder to its adRequest.
        TemplateInteractionAd shown = (TemplateInteractionAd) ((ad.bridge.InteractionAdShower) ad.adShower).holder.adRequest;
        ad.showAd();
        waitFor(() -> events.contains("show"));
        assertTrue(shown.dialogHolder.dialog.isShowing());
        shown.dialogHolder.closeButton.performClick();
        // Idling the main looper runs the work queued by the close click, so the dialog is checked
        // only afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.dialogHolder.dialog.isShowing());
        assertEquals("[success, show, close]", events.toString());
        // Uses at least one rather than an exact count of bid requests.
        assertTrue(server.bidRequests.size() >= 1);
    }

    @Test
    public void emptySlotReachesFailure() throws Exception {
        server.emptySlots.add("inter");
        BDAdvanceInteractionAd ad = new BDAdvanceInteractionAd(activity, "inter");
        ad.setBdAdvanceInteractionListener(recorder());
        ad.loadAD();
        waitFor(() -> !events.isEmpty());
        // An empty interstitial slot fails with -1000, unlike the -1002 the container-based ads
        // report in these tests.
        assertEquals("[failed:-1000]", events.toString());
    }

    @Test
    public void expressInterstitialClosesItselfAfterItsShowSeconds() {
        BDAdvanceInteractionAd owner = new BDAdvanceInteractionAd(activity, "inter");
        owner.setBdAdvanceInteractionListener(recorder());
        AdData data = new AdData();
        data.targetUrl = server.url() + "/landing/inter";
        data.templateId = "t1";
        data.mediaInfo = new AdConfig();
        // With showSeconds at 3, idling 2 s leaves the dialog up, and the next 2 s (4 s in total)
        // passes the 3 s mark, so the dialog closes.
        data.mediaInfo.showSeconds = 3;
        ExpressInteractionAd express = new ExpressInteractionAd(activity, data);
        // The holder ties the express ad to owner, whose recorder receives close. At the end
        // events holds only close, so this path emits no success or show callback.
        InteractionAdHolder holder = new InteractionAdHolder(activity, owner, new ad.report.AdChannelConfig());
        holder.adRequest = express;
        // The show listener wraps the holder; that link carries the self-close back to owner's
        // listener.
        express.setShowListener(new InteractionShowListener(holder));
        express.showInteractionAd(activity);
        assertTrue(express.dialogHolder.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(express.dialogHolder.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(express.dialogHolder.dialog.isShowing());
        assertEquals("[close]", events.toString());
    }
}
