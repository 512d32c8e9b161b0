/*
 * Builds an express ad view with a main image, an icon, a title, a subtitle, a button text and a
 * close icon from one fixed layout. The constructor sets full-width, content-height params and
 * inflates the layout into the frame. It stores each child in a public field for callers to fill,
 * and hides the close icon only when ad info exists and requests it.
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

public class NativeExpressViewNine extends FrameLayout {

    public int layoutWidth;
    public int layoutHeight;
    public TextView titleText;
    public TextView subtitleText;
    public AdInfo adInfo;
    public ImageView imageAd;
    public ImageView iconImage;
    public TextView buttonText;
    public ImageView closeIcon;

    public NativeExpressViewNine(@NonNull Context context, AdInfo info) {
        super(context);
        this.adInfo = info;
        layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(layoutWidth, layoutHeight));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wgs_native_express_view_nine, this);
        imageAd = view.findViewById(R.id.bxm_iv_express_ad);
        closeIcon = view.findViewById(R.id.bxm_iv_express_close);
        titleText = view.findViewById(R.id.bxm_tv_express_title);
        iconImage = view.findViewById(R.id.bxm_iv_express_icon);
        subtitleText = view.findViewById(R.id.bxm_tv_express_subtitle);
        buttonText = view.findViewById(R.id.bxm_tv_ad_btn);
        // A null info, or one with hideCloseButton false, leaves the close icon visible.
        if (adInfo != null&&adInfo.hideCloseButton) {
            closeIcon.setVisibility(GONE);
        } else {
            closeIcon.setVisibility(VISIBLE);
        }
    }
}
