package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.bridge.InteractionAdHolder;
import ad.bridge.InteractionAdShower;
import ad.bridge.InteractionShowListener;
import ad.interstitial.ExpressInteractionAd;
import ad.interstitial.InteractionAd;
import ad.interstitial.TemplateInteractionAd;
import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import app.ad.tracking.AdData;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

import supplier.ChannelListener;

/**
 * Interstitial ad of one slot: loadAD schedules the slot's channels, onAdSuccess tells the app
 * that an ad is ready, showAd shows it (an image dialog, or an H5 page when the ad has a landing
 * page url).
 */
public class BDAdvanceInteractionAd extends BDAdvanceSchedulingBase {
    public BDAdvanceInteractionListener listener;
    public ads.display.InteractionAdShower adShower;

    @Keep
    public BDAdvanceInteractionAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Keep
    public void setBdAdvanceInteractionListener(BDAdvanceInteractionListener listener) {
        this.listener = listener;
    }

    @Keep
    public void showAd() {
        if (cachedAd != null && "app_channel".equals(cachedAd.channelType)) {
            showChannelAd();
        } else if (adShower != null) {
            adShower.show(getActivity(), this);
            adShower = null;
        }
    }

    @Override
    public void onAdReady() {
        if (cachedAd == null || (cachedAd.listener == null && !"app_channel".equals(cachedAd.channelType))) {
            onNoMoreAds();
            return;
        }
        if (!"app_channel".equals(cachedAd.channelType)) {
            adShower = (ads.display.InteractionAdShower) cachedAd.listener.adShower;
            cachedAd.listener = null;
        }
        if (listener != null) {
            listener.onAdSuccess();
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        for (final AdChannelConfig config : list) {
            if (!"bxm_channel".equals(config.channelType)) {
                loadChannelAd(config);
                continue;
            }
            final InteractionAdHolder holder = new InteractionAdHolder(getActivity(), this, config);
            CountInfoReporter reporter = new CountInfoReporter(3, 3, config.positionId, 1100);
            reporter.applyConfig(config);
            getReportUtils().report(reporter);
            reporter.sendCountInfo(getActivity());
            BxmAdRequest.load(getActivity(), config, 3, new BxmAdRequest.Callback() {
                @Override
                public void onLoaded(AdData data) {
                    InteractionAd ad = android.text.TextUtils.isEmpty(data.templateId)
                            ? new TemplateInteractionAd(holder.activity, data)
                            : new ExpressInteractionAd(holder.activity, data);
                    holder.adRequest = ad;
                    ad.setShowListener(new InteractionShowListener(holder));
                    CountInfoReporter loaded = new CountInfoReporter(4, 3, config.positionId, 1101);
                    loaded.applyConfig(config);
                    getReportUtils().report(loaded);
                    loaded.sendCountInfo(holder.activity);
                    ChannelListener channelListener = new ChannelListener(channelResultKey);
                    channelListener.adShower = new InteractionAdShower(holder.activity, holder);
                    onAdLoadSuccess(config, channelListener);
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
        if (listener != null) {
            listener.onAdFailed(-1000, "无广告数据");
        }
    }
}
