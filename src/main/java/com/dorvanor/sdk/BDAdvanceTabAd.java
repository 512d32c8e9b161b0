package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.bridge.NativeTabAdItem;
import ad.bridge.TabAdHolder;
import ad.report.AdChannelConfig;
import app.ad.tracking.AdData;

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
        for (final AdChannelConfig config : list) {
            if (!isBxmChannel(config)) {
                continue;
            }
            final TabAdHolder holder = new TabAdHolder(getActivity(), this, config.positionId);
            BxmAdRequest.load(getActivity(), config, 3, new BxmAdRequest.Callback() {
                @Override
                public void onLoaded(AdData data) {
                    if (!data.hasValidVideoUrl()) {
                        onError(-1002, "无广告数据");
                        return;
                    }
                    WebTabAd tabAd = new WebTabAd(new NativeClickBinder(holder.activity, data.videoUrl));
                    reportBxmStep(config, 4, 1101, holder.activity);
                    deliverBxmAd(config, new NativeTabAdItem(holder, tabAd));
                }

                @Override
                public void onError(int code, String message) {
                    reportChannelFailure(config, code, holder.activity);
                }
            });
        }
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(listener);
    }
}
