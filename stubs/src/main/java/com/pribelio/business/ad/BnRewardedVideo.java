/*
 * Stand-in for the ad network's rewarded video ad: see StandInAd.
 */
package com.pribelio.business.ad;

import android.app.Activity;

import com.pribelio.business.BaseAdListener;

public class BnRewardedVideo extends StandInAd {
    public BnRewardedVideo(String unitId, Activity activity, String placement, BaseAdListener listener) {
        super(unitId, activity, placement, listener);
    }

    public void show() {
        present(true);
    }
}
