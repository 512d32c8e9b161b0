/*
 * Loads native ads that the app lays out itself. startRound asks each bxm channel for an ad of
 * type 3. It wraps each answer in a NativeAdWrapper that pairs an AdTracker (this ad and its
 * channel) with a BxmNativeAd built from the answer. onAdReady takes the wrapper that scheduling
 * kept and gives it to renderListener in a one-element list.
 */
package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.bridge.AdTracker;
import ad.bridge.NativeAdWrapper;
import ad.report.AdChannelConfig;
import app.ad.model.AdInfo;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.ArrayList;
import java.util.List;

import nativead.BxmNativeAd;

/**
 * Native render ad of one slot: loadAD schedules the slot's channels; onAdLoad hands the app the
 * ad's parts (BDAdvanceNativeRenderItem) to lay out itself and bind with registerViewForInteraction.
 */
public class BDAdvanceNativeRenderAd extends BDAdvanceSchedulingBase {
    public BDAdvanceNativeRenderListener renderListener;

    @Keep
    public BDAdvanceNativeRenderAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Keep
    public void setBdAdvanceNativeRenderListener(BDAdvanceNativeRenderListener listener) {
        this.renderListener = listener;
    }

    @Override
    public void onAdReady() {
        // No app-channel check here, unlike the interstitial and video formats; only the ad's own
        // channels reach the app.
        if (!checkOwnAdReady()) {
            return;
        }
        BDAdvanceNativeRenderItem item = (BDAdvanceNativeRenderItem) takeAdShower();
        if (renderListener != null) {
            List<BDAdvanceNativeRenderItem> items = new ArrayList<>();
            items.add(item);
            renderListener.onAdLoad(items);
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        loadBxmRound(list, 3, true, (config, data, activity) -> {
            AdTracker tracker = new AdTracker(this, config);
            // tracker.ad holds the same answer the BxmNativeAd is built from.
            tracker.ad = data;
            return new NativeAdWrapper(tracker, new BxmNativeAd(activity, new AdInfo(), data));
        });
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(renderListener);
    }
}
