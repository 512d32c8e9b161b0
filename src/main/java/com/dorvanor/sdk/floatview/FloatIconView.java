/*
 * Builds the float icon in code as a RelativeLayout: a 64 dp amber square icon with an 18 dp close
 * mark at the top end, added after the icon so it draws over it. Callers reach the parts through
 * the fields or getters. Unlike the button bar, touches are tracked on the icon alone.
 */
package com.dorvanor.sdk.floatview;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.identity.UidHelper;
import app.util.ui.TouchTracker;

/** The float icon's view: a small square icon with a close mark on its top-right corner. */
public class FloatIconView extends RelativeLayout {
    public final ImageView iconView;
    public final TextView closeView;
    public final TouchTracker.TouchPoint screenClickPoint;

    public FloatIconView(Context context) {
        super(context);
        int size = UidHelper.dpToPx(context, 64f);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconView.setBackgroundColor(Color.rgb(255, 193, 7));
        addView(iconView, new LayoutParams(size, size));
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextColor(Color.WHITE);
        closeView.setBackgroundColor(0x88000000);
        int closeSize = UidHelper.dpToPx(context, 18f);
        LayoutParams closeParams = new LayoutParams(closeSize, closeSize);
        // The mark aligns to the layout's top end edge. When the layout wraps the 64 dp icon, that
        // edge is the icon's corner.
        closeParams.addRule(ALIGN_PARENT_END);
        addView(closeView, closeParams);
        // The tracker is on the icon view, not on the whole layout.
        screenClickPoint = TouchTracker.trackTouch(iconView);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getCloseView() {
        return closeView;
    }
}
