/*
 * Builds an image-only express ad view. The constructor sizes the frame to full width and content
 * height, inflates its layout into itself and picks out the ad image and close icon. It hides the
 * close icon only when ad info is present and asks for it. Other code reads the public fields to
 * fill and wire these views.
 */
package com.dorvanor.sdk.express;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;

import app.ad.model.AdInfo;

public class NativeExpressImageOnlyView extends FrameLayout {

    public int layoutWidth;
    public int layoutHeight;
    public ImageView imageAd;
    public AdInfo adInfo;
    public ImageView closeIcon;

    public NativeExpressImageOnlyView(@NonNull Context context, AdInfo info) {
        super(context);
        this.adInfo = info;
        layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(layoutWidth, layoutHeight));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wgs_native_express_view_only_image, this);
        imageAd = view.findViewById(R.id.bxm_iv_express_ad);
        closeIcon = view.findViewById(R.id.bxm_iv_express_close);
        // A null info leaves the close icon visible.
        if (adInfo != null&&adInfo.hideCloseButton) {
            closeIcon.setVisibility(GONE);
        } else {
            closeIcon.setVisibility(VISIBLE);
        }
    }
}
