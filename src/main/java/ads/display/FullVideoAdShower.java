/*
 * One-method contract for showing a full-screen video ad from an activity.
 */
package ads.display;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;

public interface FullVideoAdShower {
    void show(BDAdvanceFullVideoAd ad, Activity activity);
}
