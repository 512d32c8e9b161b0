package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.bridge.RewardAdHolder;
import ad.bridge.RewardVideoController;
import ad.bridge.RewardVideoLoadHandler;
import ad.bridge.RewardVideoLoader;
import ad.report.AdChannelConfig;
import ads.display.RewardAdShower;
import app.ad.tracking.AdData;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

import reward.RewardCallback;
import supplier.ChannelListener;

/**
 * Reward video of one slot: loadAD schedules the slot's channels, onAdLoad tells the app that a
 * video is ready, showAd plays it in the SDK's own activity; onReward comes once it was watched.
 */
public class BDAdvanceRewardAd extends BDAdvanceSchedulingBase {
    public BDAdvanceRewardListener listener;
    public RewardAdShower adShower;
    /** The entry ad of the H5 page that asked for this video, if any. */
    public String entryAdId;
    /** Put into the ad's tracking urls in place of __ACTIVITY_ID__. */
    public String activityId;
    public String slotId;
    /** Carried on this ad's reports. */
    public Object extraFlag;
    public Object reportTag;

    @Keep
    public BDAdvanceRewardAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
        this.slotId = adSlotId;
    }

    @Keep
    public void setBdAdvanceRewardListener(BDAdvanceRewardListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    @Keep
    public void showAd() {
        if (cachedAd != null && "app_channel".equals(cachedAd.channelType)) {
            showChannelAd();
        } else if (adShower != null) {
            adShower.show(this, getActivity());
            adShower = null;
        }
    }

    /** A channel's video failed: the next channel is tried. */
    public final void loadNext(AdChannelConfig config) {
        advanceAfterFailure(config);
    }

    /** A channel's video loaded: scheduling decides whether it is the one shown. */
    public final void notifyLoaded(AdChannelConfig config, ChannelListener channelListener) {
        onAdLoadSuccess(config, channelListener);
    }

    @Override
    public void onAdReady() {
        if (!checkAdReady(false)) {
            return;
        }
        if (!isAppChannelAd()) {
            adShower = (RewardAdShower) takeAdShower();
        }
        if (listener != null) {
            listener.onAdLoad();
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        for (final AdChannelConfig config : list) {
            final bxm.RewardVideoLoadCallback loader;
            if ("bxm_channel".equals(config.channelType)) {
                loader = new RewardVideoLoader(new RewardAdHolder(getActivity(), this, config));
            } else if ("backup_channel".equals(config.channelType)) {
                // The SDK's backup reward source: same video answer, counted as ad type 5.
                loader = new RewardVideoLoadHandler(new RewardVideoController(getActivity(), this, config));
            } else {
                loadChannelAd(config);
                continue;
            }
            BxmAdRequest.load(getActivity(), config, 3, new BxmAdRequest.Callback() {
                @Override
                public void onLoaded(AdData data) {
                    if (!data.hasValidVideoUrl()) {
                        loader.onError(-1002, "无广告数据");
                        return;
                    }
                    data.activityId = activityId;
                    loader.onAdLoaded(new RewardCallback(data));
                }

                @Override
                public void onError(int code, String message) {
                    loader.onError(code, message);
                }
            });
        }
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(listener);
    }
}
