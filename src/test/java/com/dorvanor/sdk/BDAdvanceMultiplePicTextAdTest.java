/*
 * Robolectric tests for BDAdvanceMultiplePicTextAd, which loads one ad per child slot of a
 * position and lays them out in a MultiplePicTextView grid inside container. The load helper
 * records render, failures and indexed child clicks, and waits for the first event. One test
 * checks a three-slot row and a click on its second cell. Another runs GridLayoutRunnable directly
 * on five bare cells to check how the last row is padded. The third checks that children without
 * ads fail with -1002.
 */
package com.dorvanor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvanor.sdk.adview.NativeAdView;
import com.dorvanor.sdk.pictext.MultiplePicTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BDAdvanceMultiplePicTextAdTest extends AdServerTestBase {

    void load(String slot) throws Exception {
        BDAdvanceMultiplePicTextAd ad = new BDAdvanceMultiplePicTextAd(activity, container, slot);
        ad.setBdAdvanceMultiplePicTextListener(new BDAdvanceMultiplePicTextListener() {
            public void onRenderSuccess() { events.add("render"); }
            public void onAdFailed(int code, String message) { events.add("failed:" + code); }
            public void onChildAdClicked(int index) { events.add("click:" + index); }
            public void onChildActivityClosed(int index) { }
            public void onChildDeeplinkCallback(boolean success, int index) { }
        });
        ad.loadAds();
        // The wait ends on render or a failure, the only callbacks these tests record before
        // clicking.
        waitWithClock(() -> !events.isEmpty());
    }

    @Test
    public void gridOfChildSlotsLoadsIntoContainerInRows() throws Exception {
        server.children.put("grid", Arrays.asList("grid_a", "grid_b", "grid_c"));
        load("grid");
        // One render event covers all three children, not one per child.
        assertEquals("[render]", events.toString());
        MultiplePicTextView grid = (MultiplePicTextView) container.getChildAt(0);
        ViewGroup row = (ViewGroup) grid.getChildAt(0);
        assertEquals(3, row.getChildCount());
        // Each cell wraps its NativeAdView in a ViewGroup, so the view is the cell's first child.
        NativeAdView second = (NativeAdView) ((ViewGroup) row.getChildAt(1)).getChildAt(0);
        second.performClick();
        assertTrue(events.contains("click:1"));
    }

    @Test
    public void lastRowIsFilledWithInvisibleCells() {
        // From five cells the runnable builds two rows. The asserts show three cells in the last
        // row, so it holds cells four and five plus one invisible filler.
        MultiplePicTextView grid = new MultiplePicTextView(activity, new tracking.GridConfig(2, 5));
        ArrayList<ad.layout.OrderedView> cells = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ad.layout.OrderedView cell = new ad.layout.OrderedView();
            cell.container = new FrameLayout(activity);
            cells.add(cell);
        }
        // Run directly on the test thread, so the rows exist as soon as run returns, with no ad
        // loading involved.
        new app.ads2.GridLayoutRunnable(grid, cells, null).run();
        assertEquals(2, grid.getChildCount());
        ViewGroup last = (ViewGroup) grid.getChildAt(1);
        assertEquals(3, last.getChildCount());
        // INVISIBLE keeps the filler's share of the row's space, which GONE would release.
        assertEquals(android.view.View.INVISIBLE, last.getChildAt(2).getVisibility());
    }

    @Test
    public void childrenWithoutAdsReachFailure() throws Exception {
        server.children.put("none", Arrays.asList("none_a", "none_b"));
        // Every child slot is empty, yet the position fails only once with -1002, as the exact
        // events list shows.
        server.emptySlots.addAll(Arrays.asList("none_a", "none_b"));
        load("none");
        assertEquals("[failed:-1002]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
