/*
 * Builds the splash layout: a start GIF view, an end GIF view added after it, and for style 1 ads
 * a close icon pinned to the end view's top-right corner. The constructor's int argument picks the
 * mode. Above zero, the end view and close icon start hidden and the end view may be placed
 * against the start view or the parent. Zero or less shows them at once, with the end view
 * stretched. showEndView later swaps the start view for the end view.
 */
package com.dorvanor.sdk.gifad;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ad.bridge2.SdkHolder;
import app.ad.model.AdInfo;
import com.dorvanor.sdk.R;
import com.dorvanor.sdk.config.AdConfig;
import com.dorvanor.sdk.config.AdConfigStore;
import com.wgs.sdk.tools.GifView;
import core.AdManager;
import app.util.ui.TouchTracker;

public class GifSplashView extends RelativeLayout {
    public int adStyle;
    public GifView gifStartView;
    public GifView gifEndView;
    public TouchTracker.TouchPoint screenClickPoint;
    public ImageView adCloseView;

    public GifSplashView(Context context, AdInfo wgsAdInfo, int i) {
        super(context);
        if (wgsAdInfo != null && wgsAdInfo.adCode != null) {
            AdConfigStore configStore = AdManager.instance.configStore;
            AdConfig wgsAdConfig;
            // The style comes from the ad config looked up by ad code, and a missing store or
            // config gives 0. A null ad or ad code leaves the default 0, so only a configured
            // style 1 gets the close icon and padding.
            this.adStyle = configStore != null && (wgsAdConfig = configStore.getAdConfig(wgsAdInfo.adCode)) != null
                    ? wgsAdConfig.style : 0;
        }
        this.gifStartView = new GifView(context);
        // -2 is WRAP_CONTENT for both width and height.
        this.gifStartView.setLayoutParams(new LayoutParams(-2, -2));
        this.gifStartView.setId(R.id.wgs_gif_splash_start);
        this.gifStartView.setVisibility(View.VISIBLE);
        addView(this.gifStartView);
        this.gifEndView = new GifView(context);
        this.gifEndView.setLayoutParams(new LayoutParams(-2, -2));
        this.gifEndView.setId(R.id.wgs_gif_splash_end);
        if (i > 0) {
            this.gifEndView.setVisibility(View.GONE);
        } else {
            if (this.adStyle == 1) {
                this.gifEndView.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.dp_2),
                        context.getResources().getDimensionPixelSize(R.dimen.dp_2), 0);
            }
            this.gifEndView.setScaleType(ImageView.ScaleType.FIT_XY);
            this.gifEndView.setVisibility(View.VISIBLE);
        }
        this.screenClickPoint = TouchTracker.trackTouch(this.gifEndView);
        addView(this.gifEndView);
        if (this.adStyle == 1) {
            LayoutParams layoutParams = new LayoutParams(-2, -2);
            // Rules 7 and 6 (ALIGN_RIGHT, ALIGN_TOP) put the icon at the end view's top-right,
            // which relies on the id set on the end view above.
            layoutParams.addRule(7, R.id.wgs_gif_splash_end);
            layoutParams.addRule(6, R.id.wgs_gif_splash_end);
            this.adCloseView = new ImageView(context);
            this.adCloseView.setPadding(6, 0, 0, 6);
            this.adCloseView.setLayoutParams(layoutParams);
            this.adCloseView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i > 0) {
                this.adCloseView.setVisibility(View.GONE);
            } else {
                this.adCloseView.setVisibility(View.VISIBLE);
            }
            this.adCloseView.setImageResource(R.drawable.wgs_view_close);
            addView(this.adCloseView);
        }
        if (i > 0) {
            LayoutParams layoutParams2 = (LayoutParams) this.gifEndView.getLayoutParams();
            // With 7, the end view's right edge aligns to the start view's (ALIGN_RIGHT). With 8,
            // rules 11 and 12 pin it to the parent's bottom-right corner. Other positive values
            // keep the default placement.
            if (i == 7) {
                layoutParams2.addRule(7, R.id.wgs_gif_splash_start);
            } else if (i == 8) {
                layoutParams2.addRule(11);
                layoutParams2.addRule(12);
            }
            this.gifEndView.setLayoutParams(layoutParams2);
        }
        GifView gifView = this.gifStartView;
        if (gifView != null) {
            gifView.setOnShowOverViewListener(new SdkHolder(this));
        }
    }

    public ImageView getAdCloseView() {
        return this.adCloseView;
    }

    public GifView getGifEndView() {
        return this.gifEndView;
    }

    public GifView getGifStartView() {
        return this.gifStartView;
    }

    public TouchTracker.TouchPoint getScreenClickPoint() {
        return this.screenClickPoint;
    }

    public final void showEndView() {
        if (Build.VERSION.SDK_INT >= 28) {
            this.gifEndView.requestLayout();
        }
        // INVISIBLE rather than GONE keeps the start view's space in the layout, so an end view
        // aligned to it stays in place.
        this.gifStartView.setVisibility(View.INVISIBLE);
        this.gifEndView.setVisibility(View.VISIBLE);
        if (this.adStyle == 1) {
            ImageView imageView = this.adCloseView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
