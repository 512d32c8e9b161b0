/*
 * Builds the pic-text ad's view in code as a RelativeLayout. An 80 dp full-width image sits on
 * top, the text is placed below it by id, and a 20 dp close mark sits at the top end corner unless
 * the request hides it. Callers fill the image and text through the public fields or getters.
 * Touch positions come from a tracker on the whole view.
 */
package com.dorvanor.sdk.adview;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.model.AdInfo;
import app.identity.UidHelper;
import app.util.ui.TouchTracker;

/**
 * The pic-text ad's view: the image, the text below it, a close mark unless the request hides it,
 * and where the last touch went down and up, for the click macros.
 */
public class NativeAdView extends RelativeLayout {
    public final ImageView adImageView;
    public final TextView adTextView;
    public final TextView adCloseView;
    public final TouchTracker.TouchPoint touchPoint;

    public NativeAdView(Context context, AdInfo adInfo) {
        super(context);
        adImageView = new ImageView(context);
        // The generated id lets the text's BELOW rule refer to the image; without an id the text
        // would be laid out over the image at the top.
        adImageView.setId(generateViewId());
        adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adImageView.setBackgroundColor(Color.LTGRAY);
        addView(adImageView, new LayoutParams(LayoutParams.MATCH_PARENT, UidHelper.dpToPx(context, 80f)));
        adTextView = new TextView(context);
        adTextView.setTextColor(Color.DKGRAY);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(BELOW, adImageView.getId());
        addView(adTextView, textParams);
        // A null adInfo still shows the close mark. When the mark is hidden the field is null, so
        // callers of getAdCloseView must check for null.
        if (adInfo == null || !adInfo.hideCloseButton) {
            adCloseView = new TextView(context);
            adCloseView.setText("×");
            adCloseView.setTextColor(Color.WHITE);
            adCloseView.setBackgroundColor(0x88000000);
            int size = UidHelper.dpToPx(context, 20f);
            LayoutParams closeParams = new LayoutParams(size, size);
            // ALIGN_PARENT_END with no vertical rule puts the mark at the top end corner, over the
            // image.
            closeParams.addRule(ALIGN_PARENT_END);
            addView(adCloseView, closeParams);
        } else {
            adCloseView = null;
        }
        // The tracker is on the whole layout, so touches on the text and the close mark update the
        // point too.
        touchPoint = TouchTracker.trackTouch(this);
    }

    public ImageView getAdImageView() {
        return adImageView;
    }

    public TextView getAdTextView() {
        return adTextView;
    }

    public TextView getAdCloseView() {
        return adCloseView;
    }

    public TouchTracker.TouchPoint getScreenClickPoint() {
        return touchPoint;
    }
}
