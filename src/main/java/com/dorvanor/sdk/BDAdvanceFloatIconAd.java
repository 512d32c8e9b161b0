package com.dorvanor.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import adcallback.FloatIconLoadCallback;
import ads.bridge.FloatIconLoadHandler;
import ads.bridge.FloatIconRenderHandler;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import floaticon.FloatIconAdResponse;

/**
 * Float icon of one slot: loadAD requests the slot's ad and shows its icon in the caller's
 * container. A click reports and opens the ad's target; the close mark removes the icon. When the
 * ad's flags let a click close it, the clicked icon is taken out and the slot's next ad takes its
 * place.
 */
public class BDAdvanceFloatIconAd extends BDAdvanceDirectAd {
    public final ViewGroup container;
    public BDAdvanceFloatIconListener listener;
    public BDAdvanceCloseViewListener closeListener;
    /** The ad shown by loadAD, stored once its view is ready. */
    public FloatIconAdResponse response;
    /** The icon's view was last seen visible. */
    public boolean skipAllowed;
    /** Display style asked for in each request; the shown ad's own style replaces it. */
    public int style;

    @Keep
    public BDAdvanceFloatIconAd(Activity activity, ViewGroup container, String adSlotId) {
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
    public void setStyle(int style) {
        this.style = style;
    }

    @Keep
    public void loadAD() {
        if (!checkCanLoad(adSlotId)) {
            return;
        }
        request(this, new FloatIconLoadCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                adFailed(errorCode, errorMsg, listener);
            }

            @Override
            public void onSuccess(FloatIconAdResponse response) {
                if (adArrived()) {
                    response.clickCallback = new FloatIconRenderHandler(BDAdvanceFloatIconAd.this, response);
                    response.show();
                }
            }
        });
    }

    /** One bid request for the slot; the answer reaches callback on the main thread. */
    public static void request(final BDAdvanceFloatIconAd ad, final FloatIconLoadCallback callback) {
        final Activity activity = ad.getActivity();
        AdInfo info = new AdInfo();
        info.adStyle = ad.style;
        ad.fetchAd(info, new BxmAdRequest.Callback() {
            @Override
            public void onLoaded(AdData data) {
                callback.onSuccess(new FloatIconAdResponse(activity, data));
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    /** The slot's next ad takes the place of the clicked one; unless the ad was destroyed. */
    public static void handleAdClick(BDAdvanceFloatIconAd ad) {
        if (!ad.destroyed) {
            request(ad, new FloatIconLoadHandler(ad));
        }
    }

    /** The clicked icon is taken out of the container. */
    public void dismissAd() {
        container.removeAllViews();
    }
}
