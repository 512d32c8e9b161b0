/*
 * Loads express ads for one slot. startRound asks each bxm channel for an ad of the type held in
 * adType and turns each answer into an item. The item is the layout's express view when
 * BxmExpressViewItem knows the answer's layout, and otherwise a BxmNativeExpressItem. onAdReady
 * takes the item that scheduling kept and hands it to the app in a one-element list.
 */
package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.report.AdChannelConfig;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Native express ad of one slot: loadAD schedules the slot's channels; onAdLoad hands the app
 * ready-made ad views (items) to put on screen and render.
 */
public class BDAdvanceNativeExpressAd extends BDAdvanceSchedulingBase {
    public BDAdvanceNativeExpressListener listener;
    public int adCount = 1;
    /**
     * Sent as the ad type of each bxm request in startRound; no setter is shown, so it keeps the
     * int default of 0 unless assigned directly.
     */
    public int adType;
    public int expressWidth;
    public int expressHeight;
    public int imageWidth;
    public int imageHeight;

    @Keep
    public BDAdvanceNativeExpressAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Keep
    public void registerBxmAdvanceExpressListener(BDAdvanceNativeExpressListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    /** Size of the express view, in dp. */
    @Keep
    public void setExpressViewAcceptedSize(int width, int height) {
        expressWidth = width;
        expressHeight = height;
    }

    /** Size of the express view's image, in dp. */
    @Keep
    public void setCsjImageAcceptedSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    @Override
    public void onAdReady() {
        // There is no app-channel branch here: the ready ad is always a shower taken from
        // scheduling.
        if (!checkOwnAdReady()) {
            return;
        }
        // Scheduling returns its shower as a base type; the item built in startRound is cast back
        // to the app-facing interface.
        BDAdvanceNativeExpressAdItem item = (BDAdvanceNativeExpressAdItem) takeAdShower();
        if (listener != null) {
            List<BDAdvanceNativeExpressAdItem> items = new ArrayList<>();
            items.add(item);
            listener.onAdLoad(items);
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        loadBxmRound(list, adType, true, (config, data, activity) -> {
            BxmExpressViewItem expressItem = BxmExpressViewItem.forLayout(this, config, data);
            // For example, layoutType 6 gives an express banner view, while layoutType 3 makes
            // forLayout return null and the answer becomes a BxmNativeExpressItem.
            return expressItem != null ? expressItem : new BxmNativeExpressItem(this, config, data);
        });
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(listener);
    }
}
