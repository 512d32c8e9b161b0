package com.dorvanor.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import ads.display.BannerAdShower;
import app.ad.tracking.AdData;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

import supplier.ChannelListener;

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
        if (cachedAd == null || cachedAd.listener == null) {
            onNoMoreAds();
            return;
        }
        if ("app_channel".equals(cachedAd.channelType)) {
            showChannelAd();
            return;
        }
        BannerAdShower shower = (BannerAdShower) cachedAd.listener.adShower;
        cachedAd.listener = null;
        shower.show(this, container);
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        for (final AdChannelConfig config : list) {
            if (!"bxm_channel".equals(config.channelType)) {
                loadChannelAd(config);
                continue;
            }
            CountInfoReporter reporter = new CountInfoReporter(3, 3, config.positionId, 1100);
            reporter.applyConfig(config);
            getReportUtils().report(reporter);
            reporter.sendCountInfo(getActivity());
            BxmAdRequest.load(getActivity(), config, adPlace, new BxmAdRequest.Callback() {
                @Override
                public void onLoaded(final AdData data) {
                    CountInfoReporter loaded = new CountInfoReporter(4, 3, config.positionId, 1101);
                    loaded.applyConfig(config);
                    getReportUtils().report(loaded);
                    loaded.sendCountInfo(getActivity());
                    ChannelListener channelListener = new ChannelListener(channelResultKey);
                    channelListener.adShower = new BannerAdShower() {
                        @Override
                        public void show(BDAdvanceBannerAd ad, ViewGroup container) {
                            BDAdvanceNativeExpressAd express = new BDAdvanceNativeExpressAd(getActivity(), adSlotId);
                            BxmNativeExpressItem item = new BxmNativeExpressItem(express, config, data);
                            express.listener = null;
                            container.removeAllViews();
                            container.addView(item.getExpressAdView());
                            item.render();
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }
                    };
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
        if (listener != null) {
            listener.onAdFailed(-1000, "无广告数据");
        }
    }
}
