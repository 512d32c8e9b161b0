package com.dorvanor.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.dorvanor.sdk.gifad.GifSplashAd;

import ads.bridge.AnimationFloatIconEventHandler;
import ads.bridge.FloatIconLoadCallback;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import floaticon.FloatIconLoadListener;

/**
 * Animated float icon of one slot: loadAD requests the slot's ad and plays its GIFs in the
 * caller's container. A click reports and opens the ad's target; the close mark removes it. When
 * the ad's flags let a click end it, the clicked ad is taken out and the slot's next ad takes its
 * place.
 */
public class BDAdvanceAnimationFloatIconAd extends BDAdvanceDirectAd {
    public final ViewGroup container;
    public BDAdvanceFloatIconListener listener;
    public BDAdvanceCloseViewListener closeListener;
    /** The ad played by loadAD, stored once it rendered. */
    public GifSplashAd gifAd;
    /** The ad's view was last seen visible. */
    public boolean skipAllowed;
    /** Animation style asked for in each request; the shown ad's own style replaces it. */
    public int animationStyle;

    @Keep
    public BDAdvanceAnimationFloatIconAd(Activity activity, ViewGroup container, String adSlotId) {
        super(activity, adSlotId);
        this.container = container;
    }

    @Keep
    public void setBdAdvanceFloatIconListener(BDAdvanceFloatIconListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener listener) {
        this.closeListener = listener;
    }

    @Keep
    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    @Keep
    public void loadAD() {
        if (!checkCanLoad(adSlotId)) {
            return;
        }
        request(this, new FloatIconLoadListener() {
            @Override
            public void onFloatIconLoaded(GifSplashAd ad) {
                if (adArrived()) {
                    ad.listener = new AnimationFloatIconEventHandler(BDAdvanceAnimationFloatIconAd.this, ad);
                    ad.play();
                }
            }

            @Override
            public void onError(int code, String msg) {
                adFailed(code, msg, listener);
            }
        });
    }

    /** One bid request for the slot; the answer reaches callback on the main thread. */
    public static void request(final BDAdvanceAnimationFloatIconAd ad, final FloatIconLoadListener callback) {
        final Activity activity = ad.getActivity();
        final AdInfo info = new AdInfo();
        info.adStyle = ad.animationStyle;
        info.adCode = ad.adSlotId;
        ad.fetchAd(info, new BxmAdRequest.Callback() {
            @Override
            public void onLoaded(AdData data) {
                callback.onFloatIconLoaded(new GifSplashAd(activity, data, info));
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    /** The slot's next ad takes the place of the clicked one; unless the ad was destroyed. */
    public static void handleAdClick(BDAdvanceAnimationFloatIconAd ad) {
        if (!ad.destroyed) {
            request(ad, new FloatIconLoadCallback(ad));
        }
    }

    /** The clicked ad is taken out of the container. */
    public void dismissAd() {
        container.removeAllViews();
    }

    /** The request ends (the handlers' name for release). */
    public void finishLoading() {
        release();
    }
}
