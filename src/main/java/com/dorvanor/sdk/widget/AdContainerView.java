/*
 * Builds the banner's view in code as a FrameLayout: an 80 dp full-width image and, unless the
 * request hides it, a 20 dp centred close mark at the top end corner. The close mark is added
 * after the image, so it draws over it. Touches are tracked on the image only. Callers fill the
 * image through ivButton or its getter.
 */
package com.dorvanor.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.model.AdInfo;
import app.identity.UidHelper;
import app.util.ui.TouchTracker;

/**
 * The banner's view: the ad image (the clickable "button"), a close mark unless the request hides
 * it, and where the last touch went down and up, for the click macros.
 */
public class AdContainerView extends FrameLayout {
    public final ImageView ivButton;
    public final TextView ivClose;
    public final TouchTracker.TouchPoint touchPoint;

    public AdContainerView(Context context, AdInfo adInfo) {
        super(context);
        ivButton = new ImageView(context);
        ivButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivButton.setBackgroundColor(Color.LTGRAY);
        addView(ivButton, new LayoutParams(LayoutParams.MATCH_PARENT, UidHelper.dpToPx(context, 80f)));
        // A null adInfo still shows the close mark. When the mark is hidden the field is null, and
        // getIvClose returns null.
        if (adInfo == null || !adInfo.hideCloseButton) {
            ivClose = new TextView(context);
            ivClose.setText("×");
            ivClose.setTextColor(Color.WHITE);
            ivClose.setBackgroundColor(0x88000000);
            ivClose.setGravity(Gravity.CENTER);
            int size = UidHelper.dpToPx(context, 20f);
            // FrameLayout gravity TOP | END places the mark on the image's top end corner, not
            // below it.
            addView(ivClose, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        } else {
            ivClose = null;
        }
        // Only the image is tracked, so touches on the close mark do not move the point unless
        // they reach the image.
        touchPoint = TouchTracker.trackTouch(ivButton);
    }

    public ImageView getIvButton() {
        return ivButton;
    }

    public TextView getIvClose() {
        return ivClose;
    }

    public TouchTracker.TouchPoint getScreenClickPoint() {
        return touchPoint;
    }
}
