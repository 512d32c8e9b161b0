/*
 * Drives the animated float icon ad against the test ad server. A served slot shows its start GIF
 * in the container, then swaps to the end GIF with a close button. A click opens the web page and
 * is tracked and reported, and closing removes the view. A slot with no ad ends in the failure
 * callback with nothing added.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dorvanor.sdk.config.AdConfig;
import com.dorvanor.sdk.config.AdConfigStore;
import com.dorvanor.sdk.gifad.GifSplashView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.AdManager;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceAnimationFloatIconAdTest extends AdServerTestBase {

    /**
     * Builds the ad on the container with both listeners recording into events, then advances the
     * clock until the first event, either show or failed.
     */
    BDAdvanceAnimationFloatIconAd load(String slot) throws Exception {
        // The system shows the app's window (Robolectric leaves it hidden, and GIFs only run shown).
        container.getViewRootImpl().dispatchAppVisibility(true);
        BDAdvanceAnimationFloatIconAd ad = new BDAdvanceAnimationFloatIconAd(activity, container, slot);
        ad.setBdAdvanceFloatIconListener(new IconAdRecorder());
        ad.setBdAdvanceCloseViewListener(() -> events.add("closed"));
        ad.loadAD();
        waitWithClock(() -> !events.isEmpty());
        return ad;
    }

    @Test
    public void animatedIconPlaysBothGifsInContainerClickOpensTargetAndCloseRemovesIt() throws Exception {
        AdConfig closable = new AdConfig();
        closable.style = 1;
        // A fresh AdConfigStore with style 1 for the slot is put on AdManager; stopServer clears
        // it after each test.
        AdManager.instance.configStore = new AdConfigStore();
        AdManager.instance.configStore.configs.put("anim", closable);
        BDAdvanceAnimationFloatIconAd ad = load("anim");
        // Before any interaction, only show has fired.
        assertEquals("[show]", events.toString());
        GifSplashView view = (GifSplashView) container.getChildAt(0);
        assertTrue(ad.gifAd.gifEndPath.endsWith("anim_end.gif"));
        // The start GIF plays once, then the end GIF takes its place with the close button.
        waitWithClock(() -> view.getAdCloseView().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view.getGifEndView().getVisibility());
        view.getGifEndView().performClick();
        // The click starts the ad's web activity, which is checked by class name.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.wgs.sdk.activity.WebActivity", next.getComponent().getClassName());
        // Tracking and reports arrive on the server's threads, so the test waits until both the
        // click track and a report with code 1104 are recorded.
        waitWithClock(() -> server.tracked.toString().contains("/track/click?pos=anim")
                && server.reports.toString().contains("\"code\":1104"));
        assertTrue(server.reports.toString().contains("\"code\":1104"));
        view.getAdCloseView().performClick();
        // Closing empties the container and records closed after show and click.
        assertEquals(0, container.getChildCount());
        assertEquals("[show, click, closed]", events.toString());
    }

    @Test
    public void emptyAnswerReachesFailure() throws Exception {
        // The server answers this slot with no ad, so the load fails with -1002 and no view is
        // added.
        server.emptySlots.add("empty");
        load("empty");
        assertEquals("[failed:-1002]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
