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
import app.ad.tracking.AdData;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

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
        if (!checkAdReady(true)) {
            return;
        }
        if (!isAppChannelAd()) {
            adShower = (ads.display.InteractionAdShower) takeAdShower();
        }
        if (listener != null) {
            listener.onAdSuccess();
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        for (final AdChannelConfig config : list) {
            if (!isBxmChannel(config)) {
                continue;
            }
            final InteractionAdHolder holder = new InteractionAdHolder(getActivity(), this, config);
            reportBxmStep(config, 3, 1100, getActivity());
            BxmAdRequest.load(getActivity(), config, 3, new BxmAdRequest.Callback() {
                @Override
                public void onLoaded(AdData data) {
                    InteractionAd ad = android.text.TextUtils.isEmpty(data.templateId)
                            ? new TemplateInteractionAd(holder.activity, data)
                            : new ExpressInteractionAd(holder.activity, data);
                    holder.adRequest = ad;
                    ad.setShowListener(new InteractionShowListener(holder));
                    reportBxmStep(config, 4, 1101, holder.activity);
                    deliverBxmAd(config, new InteractionAdShower(holder.activity, holder));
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
