/*
 * Robolectric tests for BDAdvanceNativeRenderAd, where the app builds the ad's views itself from
 * the item's parts. The loaded BDAdvanceNativeRenderItem supplies a title plus icon and image URLs
 * served by the server. The test builds its own TextView, adds it to container and passes
 * container and that view to registerViewForInteraction along with an AdInteractionListener. The
 * show event comes through that listener, and a click on the registered title opens the landing
 * activity and reaches click tracking. A slot without fill fails with -1000.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.wgs.sdk.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceNativeRenderAdTest extends AdServerTestBase {
    /**
     * Filled by onAdLoad, so the test can read the item after the asynchronous load.
     */
    final List<BDAdvanceNativeRenderItem> loaded = new ArrayList<>();

    @Test
    public void nativeItemGivesItsPartsCountsItsShowAndItsClickOpensTheLandingPage() throws Exception {
        BDAdvanceNativeRenderAd ad = new BDAdvanceNativeRenderAd(activity, "render");
        ad.setBdAdvanceNativeRenderListener(new BDAdvanceNativeRenderListener() {
            public void onAdLoad(List<BDAdvanceNativeRenderItem> items) { loaded.addAll(items); events.add("load"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
        });
        ad.loadAD();
        waitFor(() -> !events.isEmpty());
        BDAdvanceNativeRenderItem item = loaded.get(0);
        assertEquals("Ad render", item.getTitle());
        // Icon and image are URLs under server.url(), named after the slot, not loaded images.
        assertEquals(server.url() + "/img/icon_render.png", item.getIcon());
        assertEquals(Collections.singletonList(server.url() + "/img/render.png"), item.getImageList());
        TextView title = new TextView(activity);
        title.setText(item.getTitle());
        container.addView(title);
        // container is passed as the root view and title as the only clickable view. Show and
        // click events come through this interaction listener, not the load listener.
        item.registerViewForInteraction(container, Collections.<View>singletonList(title),
                new BDAdvanceNativeRenderListener.AdInteractionListener() {
                    public void onAdShow() { events.add("show"); }
                    public void onAdClicked(View view) { events.add("click"); }
                    public void onDeeplinkCallback(boolean success) { events.add("deeplink"); }
                });
        // Show arrives asynchronously after registration, so it is awaited before the click to
        // keep the order load, show, click.
        waitFor(() -> events.contains("show"));
        title.performClick();
        assertEquals("[load, show, click]", events.toString());
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Click tracking reaches the server after the click, so it is awaited before the final
        // check.
        waitFor(() -> server.tracked.toString().contains("click?pos=render"));
        assertTrue(server.tracked.toString().contains("click?pos=render"));
    }

    @Test
    public void noFillReachesTheFailure() throws Exception {
        server.emptySlots.add("none");
        BDAdvanceNativeRenderAd ad = new BDAdvanceNativeRenderAd(activity, "none");
        ad.setBdAdvanceNativeRenderListener(new BDAdvanceNativeRenderListener() {
            // onAdLoad would add load, so the exact list shows that the empty slot never delivers
            // items.
            public void onAdLoad(List<BDAdvanceNativeRenderItem> items) { events.add("load"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
        });
        ad.loadAD();
        waitFor(() -> !events.isEmpty());
        assertEquals("[failed:-1000]", events.toString());
    }
}
