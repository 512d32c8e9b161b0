/*
 * Robolectric tests load BDAdvanceMultipleCustomBannerAd, whose position is answered with child
 * slots from server.children, and record failures and indexed child clicks. The grid test expects
 * a MultipleCustomBannerView whose second child is a row with one cell per child slot, and checks
 * that clicking the second banner reports index 1. The empty test gives no children and expects
 * -1002 with nothing added to container.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.dorvanor.sdk.banner.MultipleCustomBannerView;
import com.dorvanor.sdk.widget.AdContainerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceMultipleCustomBannerAdTest extends AdServerTestBase {

    void load(String slot) throws Exception {
        BDAdvanceMultipleCustomBannerAd ad = new BDAdvanceMultipleCustomBannerAd(activity, container, slot);
        ad.setBdAdvanceMultipleCustomBannerListener(new BDAdvanceMultipleCustomBannerListener() {
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            // The index is kept, so a click on the second child reads click:1.
            public void onChildAdClicked(int index) { events.add("click:" + index); }
        });
        ad.loadAds();
        // The wait also ends once a view is added, because this listener has no render or show
        // callback and a successful load records no event.
        waitWithClock(() -> !events.isEmpty() || container.getChildCount() > 0);
    }

    @Test
    public void bannerGridLoadsChildBannersIntoContainerInARow() throws Exception {
        server.children.put("bgrid", Arrays.asList("bgrid_a", "bgrid_b"));
        load("bgrid");
        MultipleCustomBannerView grid = (MultipleCustomBannerView) container.getChildAt(0);
        // The row sits at index 1 of the grid, not at index 0.
        ViewGroup row = (ViewGroup) grid.getChildAt(1);
        assertEquals(2, row.getChildCount());
        // Each row cell is a ViewGroup that wraps the AdContainerView, hence the extra
        // getChildAt(0).
        AdContainerView second = (AdContainerView) ((ViewGroup) row.getChildAt(1)).getChildAt(0);
        second.getIvButton().performClick();
        assertTrue(events.contains("click:1"));
    }

    @Test
    public void emptyPositionAnswerReachesFailure() throws Exception {
        // An empty child list, not an empty slot, is enough to reach failure -1002.
        server.children.put("bnone", new ArrayList<String>());
        load("bnone");
        assertEquals("[failed:-1002]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
