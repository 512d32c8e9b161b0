/*
 * Stand-in for the ad network's interstitial ad: see StandInAd.
 */
package com.pribelio.business.ad;

import android.app.Activity;

import com.pribelio.business.BaseAdListener;

public class BnInterstitialAd extends StandInAd {
    public BnInterstitialAd(String unitId, Activity activity, String placement, BaseAdListener listener) {
        super(unitId, activity, placement, listener);
    }

    public void show() {
        present(false);
    }
}
