/*
 * Uses SlotMachineActivity as a concrete binding activity to check the base class's loading, error
 * and content states and its toolbar title. shows() searches a view tree depth-first for a
 * TextView with given text.
 */
package com.qualeren.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;

import loadingstate.NavButtonType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindingActivityTest {
    /**
     * Returns true for a TextView whose text equals text; otherwise it recurses into each child of
     * a ViewGroup. The loop condition checks instanceof, so a non-group skips the loop and returns
     * false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void stateViewsTakeTheContentsPlaceAndGiveItBack() {
        ActivityController<SlotMachineActivity> controller = Robolectric.buildActivity(SlotMachineActivity.class).setup();
        SlotMachineActivity activity = controller.get();
        View content = activity.findViewById(com.galbelix.mkfeature.R.id.slotMachineView);
        activity.showLoadingView();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        // isShown is false if the view or any ancestor is not visible, so this holds however the
        // loading view hides the content.
        assertTrue(!content.isShown());
        activity.showErrorView();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_reload).getVisibility());
        activity.showContentView();
        assertTrue(content.isShown());
        activity.setToolbar(activity, "Lucky slots", NavButtonType.BACK, null);
        // The title is searched with "< " before it, which is the text the toolbar shows for a
        // BACK button with this title.
        assertTrue(shows(activity.getWindow().getDecorView(), "< Lucky slots"));
        controller.pause().stop().destroy();
    }
}
