/*
 * Loads text chain ads and checks what the user sees and what reaches the server. The load helper
 * builds an ad for a slot, records listener callbacks in events, waits for the first one, then
 * searches the activity's content frame for the TextChainView. One test gives its slot a style 1
 * config and follows show, click (WebActivity, click tracking, report code 1104) and close. The
 * other checks that a slot the server leaves empty fails with -1000, and that a slot without the
 * setting has no close view.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.dorvanor.sdk.config.AdConfig;
import com.dorvanor.sdk.config.AdConfigStore;
import com.dorvanor.sdk.view2.TextChainView;
import com.wgs.sdk.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.AdManager;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceTextChainAdTest extends AdServerTestBase {
    /**
     * Returns null when no TextChainView was added, as on a failed load.
     */
    TextChainView load(String slot) throws Exception {
        BDAdvanceTextChainAd ad = new BDAdvanceTextChainAd(activity, slot);
        ad.setBDAdvanceTextChainListener(new BDAdvanceTextChainListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.setBdAdvanceCloseViewListener(() -> events.add("closed"));
        ad.loadAD();
        // Any first callback ends the wait, so the helper returns on both success and failure.
        waitFor(() -> !events.isEmpty());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the direct children of android.R.id.content are searched, because the ad attaches
        // its view there.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextChainView) {
                return (TextChainView) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void textChainShowsOnTheScreenClicksToItsPageAndCloses() throws Exception {
        // The slot's SDK settings give its text chain a close icon (style 1).
        AdConfig closable = new AdConfig();
        closable.style = 1;
        // A new store replaces the one AdManager held, so "chain" is the only slot with settings
        // here.
        AdManager.instance.configStore = new AdConfigStore();
        AdManager.instance.configStore.configs.put("chain", closable);

        TextChainView view = load("chain");
        assertEquals("[show]", events.toString());
        assertEquals("Open", view.getAdTextView().getText().toString());

        view.getTextChainLayout().performClick();
        assertEquals("[show, click]", events.toString());
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/landing/chain", page.getStringExtra(WebActivity.EXTRA_URL));
        // The click tracking and the report arrive asynchronously, so the test waits for both
        // before asserting.
        waitFor(() -> server.tracked.toString().contains("/track/click?pos=chain")
                && server.reports.toString().contains("\"code\":1104"));
        assertTrue(server.tracked.toString().contains("/track/click?pos=chain"));
        assertTrue(server.reports.toString().contains("\"code\":1104"));

        view.getAdCloseView().performClick();
        assertEquals("[show, click, closed]", events.toString());
        // Closing removes the view from its parent as well as firing the close listener.
        assertNull(view.getParent());
    }

    @Test
    public void emptySlotFailsAndSlotWithoutCloseSettingHasNoCloseIcon() throws Exception {
        // The server answers this slot with no ad, which the SDK reports as code -1000.
        server.emptySlots.add("none");
        assertNull(load("none"));
        assertEquals("[failed:-1000]", events.toString());
        events.clear();
        // "plain" is not listed as empty, so it loads, but with no style 1 setting its close view
        // is null rather than hidden.
        assertNull(load("plain").getAdCloseView());
    }
}
