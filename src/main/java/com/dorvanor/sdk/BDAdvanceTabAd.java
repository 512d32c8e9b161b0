package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.bridge.NativeTabAdItem;
import ad.bridge.TabAdHolder;
import ad.report.AdChannelConfig;

import com.dorvanor.sdk.nativead.NativeClickBinder;
import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

import tabad.WebTabAd;

/**
 * H5 tab ad of one slot: loadAD schedules the slot's channels; onAdLoad hands the app a tab item,
 * an ad page it shows in one of its tabs (render loads it, canBack/goBack navigate it).
 */
public class BDAdvanceTabAd extends BDAdvanceSchedulingBase {
    public BDAdvanceTabListener listener;

    @Keep
    public BDAdvanceTabAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Keep
    public void setBdAdvanceTabListener(BDAdvanceTabListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdReady() {
        if (!checkOwnAdReady()) {
            return;
        }
        BDAdvanceTabAdItem item = (BDAdvanceTabAdItem) takeAdShower();
        if (listener != null) {
            listener.onAdLoad(item);
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        loadBxmRound(list, 3, false, (config, data, activity) -> data.hasValidVideoUrl()
                ? new NativeTabAdItem(new TabAdHolder(activity, this, config.positionId),
                        new WebTabAd(new NativeClickBinder(activity, data.videoUrl)))
                : null);
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(listener);
    }
}
