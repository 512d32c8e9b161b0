package ad.bridge;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceRewardAd;

import ads.display.RewardAdShower;

/**
 * 激励广告就绪回调
 * 保存广告对象，并通知持有者的回调进行展示
 */
public final class RewardLoadCallback implements RewardAdShower {

    public RewardAdHolder holder;
    public Activity activity;

    public RewardLoadCallback(RewardAdHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void show(BDAdvanceRewardAd ad, Activity activity) {
        // The ad is stored before onShow is called, so the callback already sees the new ad. The
        // activity argument is used rather than the field, and with no holder the ad is dropped.
        if (this.holder != null) {
            this.holder.rewardAd = ad;
            if (this.holder.listener != null) {
                this.holder.listener.onShow(activity);
            }
        }
    }
}
