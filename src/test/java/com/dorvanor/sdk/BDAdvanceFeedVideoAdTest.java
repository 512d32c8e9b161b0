/*
 * One Robolectric test walks a feed video ad from load to close. BDAdvanceFeedVideoAd hands its
 * FeedVideoAdItem list to onAdLoad, which keeps the items in loaded. The test then attaches the
 * item's FeedViewHolder to container itself and calls render, after which the show event is
 * awaited. Clicking, calling onCompletion directly and clicking closeView must record load, show,
 * click, end, close in that order, empty container and lead to a report containing 1105 on the
 * server.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorvanor.sdk.feed.FeedViewHolder;
import com.wgs.sdk.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.video.FeedVideoAdView;
import feedad.FeedVideoAdItem;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceFeedVideoAdTest extends AdServerTestBase {
    /**
     * Filled by onAdLoad, so the test can reach the item once the asynchronous load has finished.
     */
    final List<FeedVideoAdItem> loaded = new ArrayList<>();

    @Test
    public void feedVideoShowsCountsItsShowClickAndEndAndItsCloseMarkClosesIt() throws Exception {
        BDAdvanceFeedVideoAd ad = new BDAdvanceFeedVideoAd(activity, "feed");
        ad.setBdAdvanceFeedVideoListener(new BDAdvanceFeedVideoListener() {
            public void onAdLoad(List<FeedVideoAdItem> items) { loaded.addAll(items); events.add("load"); }
            public void onPlayCompleted() { events.add("end"); }
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onDeeplinkCallback(boolean success) { }
        });
        ad.loadAD();
        waitFor(() -> !events.isEmpty());
        FeedVideoAdItem item = loaded.get(0);
        assertEquals(server.url() + "/img/cover_feed.png", item.adView.getAdCoverImg());
        FeedViewHolder view = item.adView.getAdView();
        // This ad does not place its view itself: the test attaches the holder, and the later
        // close click removes it, leaving zero children.
        container.addView(view);
        item.adView.render();
        waitFor(() -> events.contains("show"));
        assertTrue(view.descView.getText().toString().startsWith("Stand-in ad for feed"));
        // The click opens WebActivity, which the next assert reads from the activity's started
        // intents.
        view.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((FeedVideoAdView) item.adView).onCompletion();
        view.closeView.performClick();
        assertEquals("[load, show, click, end, close]", events.toString());
        assertEquals(0, container.getChildCount());
        // The report reaches the server after the close, so the test waits for it rather than
        // checking at once.
        waitFor(() -> server.reports.toString().contains("1105"));
        assertTrue(server.reports.toString().contains("1105"));
    }
}
