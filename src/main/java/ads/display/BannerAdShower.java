/*
 * One-method contract for displaying a banner ad inside a supplied container view.
 */
package ads.display;

import android.view.ViewGroup;

import com.dorvanor.sdk.BDAdvanceBannerAd;

public interface BannerAdShower {
    void show(BDAdvanceBannerAd ad, ViewGroup container);
}
