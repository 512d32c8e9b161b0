/*
 * Builds a native image-text ad view from AdData and wires its click, close, exposure and
 * visibility listeners. Substring tests on the media type code set the text and image flags.
 * applyStyle sizes the text and image from a PicTextStyle, and loadImage fetches the picture, then
 * reports completion to the listener. The listener is shared by every callback and may be null, so
 * each use checks it first.
 */
package ads.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ad.tracking.AdData;
import app.identity.UidHelper;
import app.util.ui.DebugLog;
import app.webad.bridge.ActivityCloseListener;

import com.dorvanor.sdk.adview.NativeAdView;
import com.dorvanor.sdk.model.PicTextStyle;
import com.dorvanor.sdk.view.ViewMonitorView;

import download.AdDownloader;

import image.ImageLoader;
import image.LoadCallback;

import adweb.AdWebManager;

import app.ad.model.AdInfo;

public final class ImageTextAdView implements AdCallbacks, ActivityCloseListener {
    public final AdData adData;
    public final Context context;
    public boolean enableImage;
    public boolean enableText;
    public AdDownloader helper;
    public AdCallbacks.Listener listener;
    public boolean loaded = false;
    public NativeAdView view;
    public PicTextStyle style;

    public ImageTextAdView(Context context2, AdData adData2, AdInfo adInfo) {
        this.context = context2;
        this.adData = adData2;
        this.view = new NativeAdView(context2, adInfo);
        this.view.setOnClickListener(new AdClickListener(this));
        // An empty or null label hides the text view (8 is View.GONE); otherwise the label is
        // shown (0 is View.VISIBLE).
        if (TextUtils.isEmpty(this.adData.buttonLabel)) {
            this.view.getAdTextView().setVisibility(8);
        } else {
            this.view.getAdTextView().setText(this.adData.buttonLabel);
            this.view.getAdTextView().setVisibility(0);
        }
        // The close view is optional in the layout, so the close listener is attached only when it
        // exists.
        if (this.view.getAdCloseView() != null) {
            this.view.getAdCloseView().setOnClickListener(new CloseClickListener(this));
        }
        // The monitor view is added as a child of the ad view, and its listeners report exposure
        // and visibility events back to this object.
        ViewMonitorView viewMonitorView = new ViewMonitorView(context2, this.view);
        this.view.addView(viewMonitorView);
        viewMonitorView.setViewMonitorListener(new AdEventListener(this));
        viewMonitorView.setViewVisibilityChangedListener(new VisibilityAdapter(this));
        // For example, "12" enables both flags and "2" only the image flag, while a missing
        // mediaInfo or an empty code disables both.
        if (this.adData.mediaInfo == null || TextUtils.isEmpty(this.adData.mediaInfo.typeCode)) {
            this.enableText = false;
            this.enableImage = false;
        } else {
            this.enableText = this.adData.mediaInfo.typeCode.contains("1");
            this.enableImage = this.adData.mediaInfo.typeCode.contains("2");
        }
    }

    /** Seconds until the ad refreshes: the ad's duration; 0 or less means no refresh. */
    public final int getRefreshInterval() {
        return adData.duration;
    }

    public final int getAdType() {
        // Returns 0 when adData or its mediaInfo is null.
        return (this.adData == null || this.adData.mediaInfo == null) ? 0 : this.adData.mediaInfo.adType;
    }

    @Override
    public final void onActivityClosed() {
        if (this.listener != null) {
            this.listener.onActivityClosed();
        }
    }

    /**
     * Only positive sizes and non-null color and margin are applied, so absent values keep the
     * layout defaults; i is passed to scaleDimension with each raw size.
     */
    public final void applyStyle(PicTextStyle picTextStyle, int i) {
        if (picTextStyle != null) {
            this.style = picTextStyle;
            if (picTextStyle.textSize > 0) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is in scaled pixels.
                this.view.getAdTextView().setTextSize(2, (float) picTextStyle.textSize);
            }
            if (picTextStyle.textColor != null) {
                this.view.getAdTextView().setTextColor(picTextStyle.textColor.intValue());
            }
            ViewGroup.LayoutParams layoutParams = this.view.getAdImageView().getLayoutParams();
            if (picTextStyle.imageWidth > 0) {
                layoutParams.width = UidHelper.scaleDimension(this.context, i, picTextStyle.imageWidth);
            }
            if (picTextStyle.imageHeight > 0) {
                layoutParams.height = UidHelper.scaleDimension(this.context, i, picTextStyle.imageHeight);
            }
            this.view.getAdImageView().setLayoutParams(layoutParams);
            if (picTextStyle.textTopMargin != null) {
                // Assumes the text view sits in a RelativeLayout; otherwise the cast throws.
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.view.getAdTextView().getLayoutParams();
                layoutParams2.topMargin = UidHelper.scaleDimension(this.context, i, picTextStyle.textTopMargin);
                this.view.getAdTextView().setLayoutParams(layoutParams2);
            }
        }
    }

    /**
     * Each call creates a fresh loader that fills the image view from the string getFirstItemText
     * returns.
     */
    public final void loadImage() {
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.callback = new LoadCallback() {
            @Override
            public final void complete() {
                if (ImageTextAdView.this.listener != null) {
                    try {
                        ImageTextAdView.this.listener.onComplete(ImageTextAdView.this.view);
                        // Posted so it runs after layout, when the width is measured; a style with
                        // image height 0 then gets a square image, e.g. width 300 gives height
                        // 300.
                        ImageTextAdView.this.view.getAdImageView().post(new Runnable() {
                            @Override
                            public final void run() {
                                int width = ImageTextAdView.this.view.getAdImageView().getWidth();
                                if (width > 0 && ImageTextAdView.this.style != null && ImageTextAdView.this.style.imageHeight == 0) {
                                    ViewGroup.LayoutParams layoutParams = ImageTextAdView.this.view.getAdImageView().getLayoutParams();
                                    layoutParams.height = width;
                                    ImageTextAdView.this.view.getAdImageView().setLayoutParams(layoutParams);
                                }
                            }
                        });
                        AdWebManager.getInstance().openAd(ImageTextAdView.this.context, ImageTextAdView.this.adData);
                    } catch (Exception e) {
                        DebugLog.logException(e);
                        ImageTextAdView.this.listener.onLoaded();
                    }
                }
            }

            @Override
            public final void cancel() {
                // A cancelled load also ends in onLoaded, the same signal as a failed completion.
                if (ImageTextAdView.this.listener != null) {
                    ImageTextAdView.this.listener.onLoaded();
                }
            }
        };
        imageLoader.load(this.context, this.adData.getFirstItemText(), this.view.getAdImageView());
    }
}
