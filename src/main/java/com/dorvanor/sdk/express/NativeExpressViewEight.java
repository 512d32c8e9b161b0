/*
 * Builds a three-image express ad view with a title and subtitle. The constructor sets full-width,
 * content-height params and inflates its layout into the frame. It stores the three images, the
 * texts and the close icon in public fields, and hides the close icon only when ad info exists and
 * requests it. The layout is fixed, so no ad type is taken.
 */
package com.dorvanor.sdk.express;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;

import app.ad.model.AdInfo;

public class NativeExpressViewEight extends FrameLayout {

    public int layoutWidth;
    public int layoutHeight;
    public TextView titleText;
    public TextView subtitleText;
    public AdInfo adInfo;
    public ImageView adImage1;
    public ImageView adImage2;
    public ImageView adImage3;
    public ImageView closeIcon;

    public NativeExpressViewEight(@NonNull Context context, AdInfo info) {
        super(context);
        this.adInfo = info;
        layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(layoutWidth, layoutHeight));
        // Passing this as root attaches the inflated children to the frame, so the lookups below
        // search this view's own tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wgs_native_express_view_eight, this);
        adImage1 = view.findViewById(R.id.bxm_iv_express_ad1);
        adImage2 = view.findViewById(R.id.bxm_iv_express_ad2);
        adImage3 = view.findViewById(R.id.bxm_iv_express_ad3);
        closeIcon = view.findViewById(R.id.bxm_iv_express_close);
        titleText = view.findViewById(R.id.bxm_tv_express_title);
        subtitleText = view.findViewById(R.id.bxm_tv_express_subtitle);
        if (adInfo != null&&adInfo.hideCloseButton) {
            closeIcon.setVisibility(GONE);
        } else {
            closeIcon.setVisibility(VISIBLE);
        }
    }
}
