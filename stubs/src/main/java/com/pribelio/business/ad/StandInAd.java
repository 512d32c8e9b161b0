/*
 * Stand-in for the ad network's ad objects (an outside ad service that is not rebuilt here). It
 * answers through the listener the way a filled ad does: load() reports loaded, show() reports
 * displayed, rewarded (for a rewarded ad) and closed, each posted to the main thread.
 */
package com.pribelio.business.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pribelio.business.BaseAdListener;

abstract class StandInAd {
    protected final String unitId;
    protected final Activity activity;
    protected final BaseAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    StandInAd(String unitId, Activity activity, String placement, BaseAdListener listener) {
        this.unitId = unitId;
        this.activity = activity;
        // A caller may pass no listener (a preloaded interstitial); it then hears nothing.
        this.listener = listener != null ? listener : new BaseAdListener() {
        };
    }

    public void load() {
        main.post(() -> {
            ready = true;
            listener.onAdLoaded();
        });
    }

    public void preload() {
        load();
    }

    public boolean isReady() {
        return ready;
    }

    protected void present(boolean rewarded) {
        if (!ready) {
            return;
        }
        ready = false;
        main.post(() -> {
            listener.onAdDisplayed();
            if (rewarded) {
                listener.onAdReward();
            }
            listener.onAdClose();
        });
    }

    public void release() {
        ready = false;
        main.removeCallbacksAndMessages(null);
    }
}
