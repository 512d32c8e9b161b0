/*
 * Contract to show a text-chain ad in an activity, then resume or destroy it.
 */
package ads.display;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceTextChainAd;

public interface TextChainAdShower {
    void show(Activity activity, BDAdvanceTextChainAd ad);
    void resume();
    void destroy();
}
