/*
 * Builds an express ad view with one image, a subtitle and, for some ad types, a title, choosing
 * among three layouts by ad type. The constructor sets full-width, content-height params, inflates
 * the chosen layout into the frame, fills the public view fields and sets close-icon visibility
 * from the ad info.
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

public class NativeExpressViewFive extends FrameLayout {

    public int layoutWidth;
    public int layoutHeight;
    public ImageView imageAd;
    public TextView titleText;
    public TextView subtitleText;
    public AdInfo adInfo;
    public ImageView closeIcon;

    public NativeExpressViewFive(@NonNull Context context, AdInfo info, int adType) {
        super(context);
        this.adInfo = info;
        layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(layoutWidth, layoutHeight));
        int layoutId;
        // Type 7 selects layout five, type 8 selects layout six, and any other value selects
        // layout seven.
        if (adType == 7) {
            layoutId = R.layout.wgs_native_express_view_five;
        } else if (adType == 8) {
            layoutId = R.layout.wgs_native_express_view_six;
        } else {
            layoutId = R.layout.wgs_native_express_view_seven;
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this);
        imageAd = view.findViewById(R.id.bxm_iv_express_ad);
        closeIcon = view.findViewById(R.id.bxm_iv_express_close);
        subtitleText = view.findViewById(R.id.bxm_tv_express_subtitle);
        // Only types 7 and 8 look up a title, so for every other type titleText stays null.
        if (adType == 7 || adType == 8) {
            titleText = view.findViewById(R.id.bxm_tv_express_title);
        }
        if (adInfo != null&&adInfo.hideCloseButton) {
            closeIcon.setVisibility(GONE);
        } else {
            closeIcon.setVisibility(VISIBLE);
        }
    }
}
