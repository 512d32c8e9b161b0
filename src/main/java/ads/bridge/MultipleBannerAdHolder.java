/*
 * Stores a BDAdvanceMultipleCustomBannerAd as owner for banner ad events; it declares no callback
 * overrides of its own.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceMultipleCustomBannerAd;

import app.banner.BannerAdHost;

public final class MultipleBannerAdHolder implements BannerAdHost.BannerAdListener {

    public final BDAdvanceMultipleCustomBannerAd owner;

    public MultipleBannerAdHolder(BDAdvanceMultipleCustomBannerAd doWithMultipleBannerAd) {
        this.owner = doWithMultipleBannerAd;
    }

}
