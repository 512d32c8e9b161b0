/*
 * Plays one full-screen video per load. startRound asks each bxm channel for an ad of type 3 and
 * wraps an answer that has a valid video url in a shower that opens FullVideoAdActivity. onAdReady
 * takes that shower and tells the app, and showAd uses it up. The shower passes the ad, the
 * channel config and the ad data to the activity through the activity's static fields, so those
 * fields hold whatever the last show set.
 */
package com.dorvanor.sdk;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Keep;

import ad.report.AdChannelConfig;
import ads.display.FullVideoAdShower;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;
import com.wgs.sdk.activity.FullVideoAdActivity;

import java.util.List;

/**
 * Full-screen video of one slot: loadAD schedules the slot's channels, onAdLoad tells the app that
 * a video is ready, showAd plays it in the SDK's FullVideoAdActivity (skippable, no reward).
 */
public class BDAdvanceFullVideoAd extends BDAdvanceSchedulingBase {
    public BDAdvanceFullVideoListener listener;
    public FullVideoAdShower adShower;

    @Keep
    public BDAdvanceFullVideoAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Keep
    public void setBdAdvanceFullVideoListener(BDAdvanceFullVideoListener listener) {
        this.listener = listener;
    }

    @Keep
    public void showAd() {
        // An app-channel winner is shown by the host app's own channel, not by a shower.
        if (cachedAd != null && "app_channel".equals(cachedAd.channelType)) {
            showChannelAd();
        } else if (adShower != null) {
            adShower.show(this, getActivity());
            // adShower is cleared after one show, so a second showAd without a new load does not
            // open the same video again.
            adShower = null;
        }
    }

    @Override
    public void onAdReady() {
        // When checkAdReady rejects the ready ad, neither the shower nor the app's listener is
        // touched.
        if (!checkAdReady(false)) {
            return;
        }
        // An app-channel ad has no shower; showAd reaches it through showChannelAd instead.
        if (!isAppChannelAd()) {
            adShower = (FullVideoAdShower) takeAdShower();
        }
        if (listener != null) {
            listener.onAdLoad();
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        // The factory yields null for an answer without a valid video url, so no shower is built
        // for that answer.
        loadBxmRound(list, 3, false, (config, data, activity) -> !data.hasValidVideoUrl() ? null : new FullVideoAdShower() {
            @Override
            public void show(BDAdvanceFullVideoAd ad, Activity activity) {
                // The activity reads these static fields, so they are set before startActivity
                // launches it.
                FullVideoAdActivity.fullVideoAd = ad;
                FullVideoAdActivity.adChannel = config;
                FullVideoAdActivity.pendingAdData = data;
                activity.startActivity(new Intent(activity, FullVideoAdActivity.class));
            }
        });
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(listener);
    }
}
