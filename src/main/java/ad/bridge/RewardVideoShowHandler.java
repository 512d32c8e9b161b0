/*
 * Shows a loaded reward video by storing the SDK ad on the controller and calling onShow, with the
 * given context, on the RewardCallback kept in controller.adEvents.
 */
package ad.bridge;

import android.app.Activity;

import reward.RewardCallback;

import com.dorvanor.sdk.BDAdvanceRewardAd;
import ads.display.RewardAdShower;

public final class RewardVideoShowHandler implements RewardAdShower {
    public RewardVideoController controller;
    public Activity activity;

    public RewardVideoShowHandler(RewardVideoController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void show(BDAdvanceRewardAd ad, Activity context) {
        if (null != controller) {
            controller.rewardAd = ad;
            // adEvents must be a RewardCallback, as set by the load handler; while it is null,
            // nothing is shown and nothing is logged.
            if (null != controller.adEvents) {
                ((RewardCallback) controller.adEvents).onShow(context);
            }
        }
    }

}
