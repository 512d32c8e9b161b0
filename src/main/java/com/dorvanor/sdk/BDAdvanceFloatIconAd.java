package com.dorvanor.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import java.lang.ref.WeakReference;

import adcallback.FloatIconLoadCallback;
import ads.bridge.FloatIconLoadHandler;
import ads.bridge.FloatIconRenderHandler;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import app.ad.tracking.BiddingClient;
import floaticon.FloatIconAdResponse;

/**
 * Float icon of one slot: loadAD requests the slot's ad and shows its icon in the caller's
 * container. A click reports and opens the ad's target; the close mark removes the icon. When the
 * ad's flags let a click close it, the clicked icon is taken out and the slot's next ad takes its
 * place.
 */
public class BDAdvanceFloatIconAd extends BDAdvanceBaseAppNative {
    public final WeakReference<Activity> activityRef;
    public final ViewGroup container;
    public final String adSlotId;
    public BDAdvanceFloatIconListener listener;
    public BDAdvanceCloseViewListener closeListener;
    /** The ad shown by loadAD, stored once its view is ready. */
    public FloatIconAdResponse response;
    /** The icon's view was last seen visible. */
    public boolean skipAllowed;
    /** Display style asked for in each request; the shown ad's own style replaces it. */
    public int style;
    /** A request is under way; release ends it. */
    public boolean loading;
    public boolean destroyed;

    @Keep
    public BDAdvanceFloatIconAd(Activity activity, ViewGroup container, String adSlotId) {
        this.activityRef = new WeakReference<>(activity);
        this.container = container;
        this.adSlotId = adSlotId;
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

    public final Activity getActivity() {
        return activityRef.get();
    }

    @Keep
    public void loadAD() {
        if (!checkCanLoad(adSlotId)) {
            return;
        }
        request(this, new FloatIconLoadCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                release();
                getReportUtils().withError(adSlotId, errorCode).withActivity(getActivity());
                if (listener != null) {
                    listener.onAdFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(FloatIconAdResponse response) {
                release();
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getReportUtils().reportEvent(4, 3, 1101, adSlotId).withActivity(getActivity());
                    response.clickCallback = new FloatIconRenderHandler(BDAdvanceFloatIconAd.this, response);
                    response.show();
                }
            }
        });
    }

    /** One bid request for the slot; the answer reaches callback on the main thread. */
    public static void request(final BDAdvanceFloatIconAd ad, final FloatIconLoadCallback callback) {
        final Activity activity = ad.getActivity();
        if (activity == null || ad.loading) {
            return;
        }
        ad.loading = true;
        ad.getReportUtils().reportEvent(3, 3, 1100, ad.adSlotId).withActivity(activity);
        AdInfo info = new AdInfo();
        info.slotId = ad.adSlotId;
        info.adStyle = ad.style;
        BiddingClient.fetchAd(activity, info, BxmAdRequest.onMainThread(new BxmAdRequest.Callback() {
            @Override
            public void onLoaded(AdData data) {
                callback.onSuccess(new FloatIconAdResponse(activity, data));
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        }));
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

    public void release() {
        loading = false;
    }

    @Keep
    public void destroyAd() {
        destroyed = true;
    }
}
