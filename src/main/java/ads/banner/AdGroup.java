package ads.banner;

import android.content.Context;
import android.text.TextUtils;

import app.webad.bridge.ActivityCloseListener;
import app.ad.tracking.AdData;
import app.util.ui.DebugLog;

import com.dorvanor.sdk.view.ViewMonitorView;
import com.dorvanor.sdk.widget.AdContainerView;

import image.ImageLoader;
import image.LoadCallback;

import adweb.AdWebManager;

import download.AdDownloader;

import app.ad.model.AdInfo;
import com.dorvanor.sdk.model.CustomBannerStyle;

/**
 * Ad view holder. Wires the container's button, close button and view
 * monitor to the listener and tracks the ad's type flags.
 */
public final class AdGroup implements AdEvents, ActivityCloseListener {
    public boolean hasTypeOne, hasTypeTwo;

    public final Context context;
    public final AdData adData;
    public AdInfo adInfo;

    public AdContainerView adContainer;
    public AdEventListener listener;

    public AdDownloader downloadHelper;

    public AdGroup(Context context, AdData adData, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
        this.adData = adData;
        adContainer = new AdContainerView(context, this.adInfo);
        // The button click runs the style-specific action in AdClickListener.
        adContainer.getIvButton().setOnClickListener(new AdClickListener(this));
        // The container may have no close button, so its listener is attached only when one
        // exists.
        if (adContainer.getIvClose() != null)
            adContainer.getIvClose().setOnClickListener(new CloseClickListener(this));
        // The monitor is added as a child so its attach, detach and visibility events follow the
        // container.
        final ViewMonitorView viewMonitorView = new ViewMonitorView(context, adContainer);
        adContainer.addView(viewMonitorView);
        viewMonitorView.setViewMonitorListener(new AdViewListener(this));
        viewMonitorView.setViewVisibilityChangedListener(new ViewVisibilityForwarder(this));

        // parse Type Info
        if (adData.mediaInfo == null || TextUtils.isEmpty(adData.mediaInfo.typeCode)) {
            hasTypeOne = false;
            hasTypeTwo = false;
        } else {
            // These are plain substring checks. A typeCode of "12" sets both flags and "3" sets
            // neither.
            hasTypeOne = adData.mediaInfo.typeCode.contains("1");
            hasTypeTwo = adData.mediaInfo.typeCode.contains("2");
        }
    }

    /**
     * Set by AdViewListener on the first attach, so impression URLs are reported once per ad
     * group.
     */
    public boolean impressionSent = false;

    /** Loads the ad content into the button view and reports the outcome to the listener. */
    public final void showAdDialog() {
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.callback = new LoadCallback() {
            @Override
            public final void cancel() {
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

            @Override
            public final void complete() {
                if (listener != null) {
                    try {
                        listener.onAdViewCreated(adContainer);
                        AdWebManager.getInstance().preload(context, adData);
                    } catch (Exception e) {
                        DebugLog.logException(e);
                        listener.onAdDismissed();
                    }
                }
            }
        };
        imageLoader.load(context, adData.getFirstItemText(), adContainer.getIvButton());
    }

    /** The owner's look and this banner's place among its siblings. */
    public CustomBannerStyle style;
    public int position;
    /** Refreshing is on; clickable: a click also refreshes the banner. */
    public boolean refreshEnabled = true;
    public boolean clickable;
    /** Load state that ClickDispatcher's kind 0 checks and sets. */
    public int ifHasLibSucess;

    public final void applyStyle(CustomBannerStyle style, int position) {
        this.style = style;
        this.position = position;
    }

    public final void render() {
        showAdDialog();
    }

    public final void loadImage() {
        showAdDialog();
    }

    /** Seconds until the banner refreshes: the ad's duration; 0 or less means no refresh. */
    public final int getRefreshInterval() {
        return adData.duration;
    }

    @Override public final void onActivityClosed() {
        if (listener != null) {
            listener.onActivityClosed();
        }
    }

    public final int getAdType() {
        // Returns 0 when adData or its mediaInfo is null.
        return adData != null && adData.mediaInfo != null ? adData.mediaInfo.adType : 0;
    }

}
