/*
 * Shows one interstitial per load. startRound asks each bxm channel for an ad of type 3. For each
 * answer it builds an InteractionAdHolder tied to this ad and channel, an interstitial chosen by
 * the answer's templateId, and a shower around the holder. onAdReady takes the shower that
 * scheduling kept and tells the app. showAd then uses it up on the current activity, or hands an
 * app-channel winner to showChannelAd.
 */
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

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

/**
 * Interstitial ad of one slot: loadAD schedules the slot's channels, onAdSuccess tells the app
 * that an ad is ready, showAd shows it (an image dialog, or an H5 page when the ad has a landing
 * page url).
 */
public class BDAdvanceInteractionAd extends BDAdvanceSchedulingBase {
    public BDAdvanceInteractionListener listener;
    /**
     * Written out in full because ad.bridge.InteractionAdShower, imported above, has the same
     * simple name; startRound builds the bridge one and onAdReady casts to this one.
     */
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
            // Cleared after one show, so a second showAd without a new load does not show the same
            // interstitial again.
            adShower = null;
        }
    }

    @Override
    public void onAdReady() {
        // The argument is true here and false for the full-screen and reward videos; a rejected
        // ready ad leaves the shower and listener untouched.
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
        loadBxmRound(list, 3, true, (config, data, activity) -> {
            InteractionAdHolder holder = new InteractionAdHolder(activity, this, config);
            // An empty templateId builds a TemplateInteractionAd; any non-empty templateId builds
            // an ExpressInteractionAd.
            InteractionAd ad = android.text.TextUtils.isEmpty(data.templateId)
                    ? new TemplateInteractionAd(activity, data)
                    : new ExpressInteractionAd(activity, data);
            // The holder keeps the ad request, and the ad's show events go back to the same holder
            // through InteractionShowListener.
            holder.adRequest = ad;
            ad.setShowListener(new InteractionShowListener(holder));
            return new InteractionAdShower(activity, holder);
        });
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(listener);
    }
}
