/*
 * Shared state for one reward ad load. The Activity, ad and config are set once by the
 * constructor, and the RewardCallback listener stays null until it is assigned. rewardAd is later
 * replaced by RewardLoadCallback.show.
 */
package ad.bridge;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceRewardAd;

import ad.report.AdChannelConfig;
import reward.RewardCallback;

/**
 * 激励广告持有者
 * 封装 BDAdvanceRewardAd、上下文和请求参数，供广告展示使用
 */
public final class RewardAdHolder {

    public Activity activity;
    public BDAdvanceRewardAd rewardAd;
    public AdChannelConfig adRequest;
    public RewardCallback listener;

    public RewardAdHolder(Activity activity, BDAdvanceRewardAd ad, AdChannelConfig req) {
        this.activity = activity;
        this.rewardAd = ad;
        this.adRequest = req;
    }
}
