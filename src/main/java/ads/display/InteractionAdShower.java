/*
 * One-method contract for showing an interaction ad from a given activity.
 */
package ads.display;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceInteractionAd;

public interface InteractionAdShower {
    void show(Activity activity, BDAdvanceInteractionAd ad);
}
