package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.bridge.AdTracker;
import ad.bridge.NativeAdWrapper;
import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.ArrayList;
import java.util.List;

import nativead.BxmNativeAd;
import supplier.ChannelListener;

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
        if (cachedAd == null || cachedAd.listener == null) {
            onNoMoreAds();
            return;
        }
        if ("app_channel".equals(cachedAd.channelType)) {
            showChannelAd();
            return;
        }
        BDAdvanceNativeRenderItem item = (BDAdvanceNativeRenderItem) cachedAd.listener.adShower;
        cachedAd.listener = null;
        if (renderListener != null) {
            List<BDAdvanceNativeRenderItem> items = new ArrayList<>();
            items.add(item);
            renderListener.onAdLoad(items);
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        for (final AdChannelConfig config : list) {
            if (!"bxm_channel".equals(config.channelType)) {
                loadChannelAd(config);
                continue;
            }
            final AdTracker tracker = new AdTracker(this, config);
            CountInfoReporter reporter = new CountInfoReporter(3, 3, config.positionId, 1100);
            reporter.applyConfig(config);
            getReportUtils().report(reporter);
            reporter.sendCountInfo(getActivity());
            BxmAdRequest.load(getActivity(), config, 3, new BxmAdRequest.Callback() {
                @Override
                public void onLoaded(AdData data) {
                    tracker.ad = data;
                    CountInfoReporter loaded = new CountInfoReporter(4, 3, config.positionId, 1101);
                    loaded.applyConfig(config);
                    getReportUtils().report(loaded);
                    loaded.sendCountInfo(getActivity());
                    ChannelListener channelListener = new ChannelListener(channelResultKey);
                    channelListener.adShower = new NativeAdWrapper(tracker, new BxmNativeAd(getActivity(), new AdInfo(), data));
                    onAdLoadSuccess(config, channelListener);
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
        if (renderListener != null) {
            renderListener.onAdFailed(-1000, "无广告数据");
        }
    }
}
