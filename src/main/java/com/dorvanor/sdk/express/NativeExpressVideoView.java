/*
 * Builds a video express ad view whose layout depends on the ad type, and exposes its player,
 * image, texts and close icon through public fields and getters. The constructor sets full-width,
 * content-height params, inflates one of two layouts into the frame and sets close-icon visibility
 * from the ad info. getPercent reports how much of the view shows on screen.
 */
package com.dorvanor.sdk.express;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;
import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

import app.ad.model.AdInfo;

public class NativeExpressVideoView extends FrameLayout {

    public int layoutWidth;
    public int layoutHeight;
    public ImageView imageAd;
    public TextView titleText;
    public TextView subtitleText;
    public JCVideoPlayerStandard videoView;
    public AdInfo adInfo;
    public ImageView closeIcon;

    public NativeExpressVideoView(@NonNull Context context, AdInfo info, int adType) {
        super(context);
        this.adInfo = info;
        layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(layoutWidth, layoutHeight));
        // Type 1 picks layout one, and every other value, including unknown ones, falls back to
        // layout two.
        View view = LayoutInflater.from(getContext()).inflate(adType == 1 ? R.layout.wgs_native_express_view_one : R.layout.wgs_native_express_view_two, this);
        videoView = view.findViewById(R.id.bxm_video_player);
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

    public ImageView getIvExpressAd() {
        return imageAd;
    }

    public TextView getTvExpressTitle() {
        return titleText;
    }

    public TextView getTvExpressSubTitle() {
        return subtitleText;
    }

    public JCVideoPlayerStandard getVideoView() {
        return videoView;
    }

    // Percentage of this view visible on screen, or -1 when it is off screen.
    public int getPercent() {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);

        // A rect whose top is at or above the top screen edge, or which starts past the right
        // edge, counts as off screen, so a view flush with y = 0 also returns -1.
        if (rect.top <= 0 || rect.left >= screenWidth) {
            return -1;
        }

        double visibleArea = rect.width() * rect.height();
        double totalArea = getWidth() * getHeight();
        // Both areas are computed as ints, divided as doubles, then truncated: a 1080x400 view
        // showing a 1080x200 rect gives 216000 / 432000 * 100 = 50.
        return (int) (visibleArea / totalArea * 100);
    }

    public ImageView getIvExpressClose() {
        return closeIcon;
    }
}
