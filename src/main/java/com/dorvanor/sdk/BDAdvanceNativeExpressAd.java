package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.report.AdChannelConfig;
import app.ad.tracking.AdData;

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
        if (!checkOwnAdReady()) {
            return;
        }
        BDAdvanceNativeExpressAdItem item = (BDAdvanceNativeExpressAdItem) takeAdShower();
        if (listener != null) {
            List<BDAdvanceNativeExpressAdItem> items = new ArrayList<>();
            items.add(item);
            listener.onAdLoad(items);
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        for (final AdChannelConfig config : list) {
            if (!isBxmChannel(config)) {
                continue;
            }
            reportBxmStep(config, 3, 1100, getActivity());
            BxmAdRequest.load(getActivity(), config, adType, new BxmAdRequest.Callback() {
                @Override
                public void onLoaded(AdData data) {
                    reportBxmStep(config, 4, 1101, getActivity());
                    BxmExpressViewItem expressItem = BxmExpressViewItem.forLayout(BDAdvanceNativeExpressAd.this, config, data);
                    deliverBxmAd(config, expressItem != null ? expressItem : new BxmNativeExpressItem(BDAdvanceNativeExpressAd.this, config, data));
                }

                @Override
                public void onError(int code, String message) {
                    reportChannelFailure(config, code, getActivity());
                }
            });
        }
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(listener);
    }
}
