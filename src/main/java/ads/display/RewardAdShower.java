/*
 * One-method contract for showing a reward ad from a given activity.
 */
package ads.display;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceRewardAd;

public interface RewardAdShower {
    void show(BDAdvanceRewardAd ad, Activity activity);
}
