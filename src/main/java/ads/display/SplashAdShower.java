/*
 * One-method contract for showing a splash ad in an activity's container view.
 */
package ads.display;

import android.app.Activity;
import android.view.ViewGroup;

import com.dorvanor.sdk.BDAdvanceSplashAd;

public interface SplashAdShower {
    void show(Activity activity, BDAdvanceSplashAd ad, ViewGroup container);
}
