package ad.bridge;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceRewardAd;

import ad.report.AdChannelConfig;

/**
 * State of one backup-channel reward video load: the ad, its channel, and the loaded video
 * (adEvents, a reward.RewardCallback) once it is there.
 */
public final class RewardVideoController {
    public Activity activity;
    public BDAdvanceRewardAd rewardAd;
    public AdChannelConfig adRequest;
    public Object adEvents;

    public RewardVideoController(Activity activity, BDAdvanceRewardAd rewardAd, AdChannelConfig adRequest) {
        this.activity = activity;
        this.rewardAd = rewardAd;
        this.adRequest = adRequest;
    }
}
