/*
 * Checks SettingStepAdapter's tap handling on one ViewHolder that is rebound to different
 * positions. A tap always moves the adapter's currentSelect to the tapped goal.
 * StepSettings.selectedStepIndex changes only once a listener has been set, and a rebind after
 * that tap shows the row in fake bold.
 */
package com.renrevex.asd.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

import settings.StepSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingStepAdapterTest {

    @Test
    public void aTappedGoalBecomesTheSelectionAndIsStoredOnlyWithAListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingStepAdapter adapter = new SettingStepAdapter(activity);
        adapter.setData(new ArrayList<>(Arrays.asList("3000", "6000", "10000")));
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // onCreateViewHolder is called directly on a bare RecyclerView, and this one holder is
        // reused for every bind below.
        SettingStepAdapter.ViewHolder row = adapter.onCreateViewHolder(parent, 0);

        // The static index outlives a test, so it is reset here; the first tap, at position 2,
        // must leave it at 0.
        StepSettings.selectedStepIndex = 0;
        adapter.onBindViewHolder(row, 2);
        row.cl.performClick();
        assertEquals("10000", adapter.currentSelect);
        assertEquals(0, StepSettings.selectedStepIndex);

        // An anonymous class with no methods compiles only if the interface has no abstract
        // methods; setting it alone is what lets a tap store the index.
        adapter.setOnItemClickListener(new SettingStepAdapter.OnItemClickListener() {
        });
        adapter.onBindViewHolder(row, 1);
        // Position 1 is not yet the selection, so its text is not fake bold.
        assertFalse(row.txt_name.getPaint().isFakeBoldText());
        row.cl.performClick();
        assertEquals(1, StepSettings.selectedStepIndex);
        adapter.onBindViewHolder(row, 1);
        assertTrue(row.txt_name.getPaint().isFakeBoldText());
    }
}
