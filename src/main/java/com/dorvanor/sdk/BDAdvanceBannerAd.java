/*
 * Loads a banner for one slot through the scheduling base's channel rounds. Each round builds a
 * shower per bxm channel. When the base reports an ad ready, the shower puts a native express view
 * into the caller's container and tells the listener it was shown. When no channel is left, the
 * listener is told there are no ads.
 */
package com.dorvanor.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ad.report.AdChannelConfig;
import ads.display.BannerAdShower;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

/**
 * Banner of one slot, shown in the given container as soon as it is loaded. ads.bridge's
 * BannerCountdown loads the next banner when its time is up.
 */
public class BDAdvanceBannerAd extends BDAdvanceSchedulingBase {
    public BDAdvanceBaseListener listener;
    public final ViewGroup container;
    /** Ad type and style asked for in the banner's request. */
    public int adPlace;
    public int adStyle;

    @Keep
    public BDAdvanceBannerAd(Activity activity, ViewGroup container, String adSlotId) {
        super(activity, adSlotId);
        this.container = container;
    }

    @Keep
    public void setBdAdvanceBannerListener(BDAdvanceBaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdReady() {
        // A false check means this banner has no ad of its own ready, so nothing is shown.
        if (!checkOwnAdReady()) {
            return;
        }
        // The cast relies on startRound's factory, which builds only BannerAdShower instances.
        BannerAdShower shower = (BannerAdShower) takeAdShower();
        shower.show(this, container);
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        // adPlace goes in as the round's ad type; each channel config and its ad data become a
        // shower whose view is only built when show runs.
        loadBxmRound(list, adPlace, true, (config, data, activity) -> new BannerAdShower() {
            @Override
            public void show(BDAdvanceBannerAd ad, ViewGroup container) {
                BDAdvanceNativeExpressAd express = new BDAdvanceNativeExpressAd(getActivity(), adSlotId);
                BxmNativeExpressItem item = new BxmNativeExpressItem(express, config, data);
                // The helper express ad gets no listener; the banner's own listener hears onAdShow
                // after render instead.
                express.listener = null;
                // Clearing first leaves only the newest banner in the container.
                container.removeAllViews();
                container.addView(item.getExpressAdView());
                item.render();
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(listener);
    }
}
