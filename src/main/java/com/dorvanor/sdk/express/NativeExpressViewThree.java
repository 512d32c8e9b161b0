/*
 * Builds a fixed-height express ad view with an image, a title, a subtitle and a close icon,
 * choosing between two layouts by ad type. The constructor sets full-width params with a height
 * that UidHelper.dpToPx gives for 120. It then inflates the chosen layout into the frame and sets
 * close-icon visibility from the ad info.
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

import app.identity.UidHelper;

public class NativeExpressViewThree extends FrameLayout {

    public int layoutWidth;
    public int layoutHeight = 0;
    public TextView titleText;
    public TextView subtitleText;
    public AdInfo adInfo;
    public ImageView imageAd;
    public ImageView closeIcon;

    public NativeExpressViewThree(@NonNull Context context, AdInfo info, int adType) {
        super(context);
        this.adInfo = info;

        layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        // This replaces the 0 set at declaration, so the public layoutHeight holds the pixel
        // height applied to the params below.
        layoutHeight = UidHelper.dpToPx(getContext(), 120.0F);
        setLayoutParams(new ViewGroup.LayoutParams(layoutWidth, layoutHeight));
        // Type 3 selects layout three, and any other value uses layout four.
        View view = LayoutInflater.from(getContext()).inflate(adType == 3 ? R.layout.wgs_native_express_view_three : R.layout.wgs_native_express_view_four, this);
        imageAd = view.findViewById(R.id.bxm_iv_express_ad);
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
