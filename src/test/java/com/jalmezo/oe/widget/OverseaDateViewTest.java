/*
 * Checks that attaching an OverseaDateView to a window adds one task to ViewMonitorListener.POOL's
 * queue, and that removing the view takes that task away again.
 */
package com.jalmezo.oe.widget;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import executor.ViewMonitorListener;

@RunWith(RobolectricTestRunner.class)
public class OverseaDateViewTest {

    @Test
    public void theTickStopsWhenTheClockLeavesTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // The check is relative to the queue size before the clock exists, because POOL is static
        // and shared with any other views.
        int before = ViewMonitorListener.POOL.getQueue().size();

        OverseaDateView clock = new OverseaDateView(activity);
        root.addView(clock);
        assertEquals(before + 1, ViewMonitorListener.POOL.getQueue().size());

        root.removeView(clock);
        assertEquals(before, ViewMonitorListener.POOL.getQueue().size());
    }
}
