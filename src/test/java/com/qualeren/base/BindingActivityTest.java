package com.qualeren.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindingActivityTest {
    @Test
    public void stateViewsTakeTheContentsPlaceAndGiveItBack() {
        ActivityController<SlotMachineActivity> controller = Robolectric.buildActivity(SlotMachineActivity.class).setup();
        SlotMachineActivity activity = controller.get();
        View content = activity.findViewById(com.galbelix.mkfeature.R.id.slotMachineView);
        activity.showLoadingView();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(!content.isShown());
        activity.showErrorView();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_reload).getVisibility());
        activity.showContentView();
        assertTrue(content.isShown());
        controller.pause().stop().destroy();
    }
}
