/*
 * Builds the button ad's horizontal bar in code on a blue background. A 32 dp icon comes first,
 * then text padded by a quarter of the icon size, then an 18 dp close mark, all centred
 * vertically. Unlike the banner and pic-text views, the close mark is always created. Touches are
 * tracked on the whole bar.
 */
package com.dorvanor.sdk.button;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.identity.UidHelper;
import app.util.ui.TouchTracker;

/** The button ad's view: the ad's icon and its button text in one bar, and a close mark after them. */
public class ButtonContentView extends LinearLayout {
    public final ImageView iconView;
    public final TextView textView;
    public final TextView closeView;
    public final TouchTracker.TouchPoint screenClickPoint;

    public ButtonContentView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(33, 150, 243));
        int size = UidHelper.dpToPx(context, 32f);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(iconView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        // The padding is a quarter of the icon's pixel size, with integer division; an icon of 84
        // px gives 21 px on each side.
        textView.setPadding(size / 4, 0, size / 4, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextColor(Color.WHITE);
        closeView.setBackgroundColor(0x88000000);
        int closeSize = UidHelper.dpToPx(context, 18f);
        addView(closeView, new LayoutParams(closeSize, closeSize));
        // The tracker is on the bar itself, so touches on the icon, text or close mark all update
        // screenClickPoint.
        screenClickPoint = TouchTracker.trackTouch(this);
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getCloseView() {
        return closeView;
    }
}
