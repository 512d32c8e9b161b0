/*
 * Full-screen splash container that inflates wgs_layout_splash_view into itself and exposes the
 * image, time text and video frame found in it through getters. The constructor also keeps the
 * TouchPoint that TouchTracker.trackTouch returns for the image view, and getScreenClickPoint
 * returns it.
 */
package com.dorvanor.sdk.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;

import app.util.ui.TouchTracker;

public class SplashAdLayout extends RelativeLayout {

    public ImageView imageView;

    public TouchTracker.TouchPoint screenClickPoint;

    public TextView timeView;

    public FrameLayout videoFl;

    public final Context context;

    public SplashAdLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        // Both values are MATCH_PARENT, so the splash fills its parent in width and height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        this.setLayoutParams(layoutParams);

        // With this view as the root, the layout is attached as children and the returned view is
        // this layout, so the lookups below search the inflated children.
        View view = inflate(context, R.layout.wgs_layout_splash_view, this);
        imageView = view.findViewById(R.id.bxm_sdk_iv_splash_ad);
        timeView = view.findViewById(R.id.bxm_sdk_tv_splash_time);
        videoFl = view.findViewById(R.id.fl_video_view);

        // Runs after the lookups so that tracking is attached to the inflated image view and not
        // to a null field.
        screenClickPoint = TouchTracker.trackTouch(imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TouchTracker.TouchPoint getScreenClickPoint() {
        return screenClickPoint;
    }

    public TextView getTextView() {
        return timeView;
    }

    public FrameLayout getVideoFl() {
        return videoFl;
    }
}
