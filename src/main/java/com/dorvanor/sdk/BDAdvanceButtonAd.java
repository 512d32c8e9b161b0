package com.dorvanor.sdk;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import java.lang.ref.WeakReference;

import adcallback.ButtonAdLoadCallback;
import ads.bridge.ButtonAdLoadHandler;
import ads.bridge.ButtonAdRenderCallback;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import app.ad.tracking.BiddingClient;
import buttonad.ButtonAdResponse;

/**
 * Button ad of one slot: loadAD requests the slot's ad and shows it as a button in the caller's
 * container. A click reports and opens the ad's target; the close mark removes it. When the ad
 * has a countdown, or its flags let a click end it, the slot's next ad then takes its place.
 */
public class BDAdvanceButtonAd extends BDAdvanceBaseAppNative {
    public final WeakReference<Activity> activityRef;
    public final ViewGroup adContainer;
    public final String adSlotId;
    public BDAdvanceButtonListener adListener;
    public BDAdvanceCloseViewListener closeViewListener;
    /** The ad shown by loadAD, stored once its view is in the container. */
    public ButtonAdResponse adResponse;
    /** The button's view was last seen visible. */
    public boolean deeplinkOk;
    public CountDownTimer countDownTimer;
    /** A request is under way; release ends it. */
    public boolean loading;
    public boolean destroyed;

    @Keep
    public BDAdvanceButtonAd(Activity activity, ViewGroup adContainer, String adSlotId) {
        this.activityRef = new WeakReference<>(activity);
        this.adContainer = adContainer;
        this.adSlotId = adSlotId;
    }

    @Keep
    public void setBdAdvanceButtonListener(BDAdvanceButtonListener listener) {
        this.adListener = listener;
    }

    @Keep
    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener listener) {
        this.closeViewListener = listener;
    }

    public final Activity getActivity() {
        return activityRef.get();
    }

    @Keep
    public void loadAD() {
        if (!checkCanLoad(adSlotId)) {
            return;
        }
        request(this, new ButtonAdLoadCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                release();
                getReportUtils().withError(adSlotId, errorCode).withActivity(getActivity());
                if (adListener != null) {
                    adListener.onAdFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(ButtonAdResponse response) {
                release();
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getReportUtils().reportEvent(4, 3, 1101, adSlotId).withActivity(getActivity());
                    response.clickCallback = new ButtonAdRenderCallback(BDAdvanceButtonAd.this, response);
                    response.show();
                }
            }
        });
    }

    /** One bid request for the slot; the answer reaches callback on the main thread. */
    public static void request(final BDAdvanceButtonAd ad, final ButtonAdLoadCallback callback) {
        final Activity activity = ad.getActivity();
        if (activity == null || ad.loading) {
            return;
        }
        ad.loading = true;
        ad.getReportUtils().reportEvent(3, 3, 1100, ad.adSlotId).withActivity(activity);
        AdInfo info = new AdInfo();
        info.slotId = ad.adSlotId;
        BiddingClient.fetchAd(activity, info, BxmAdRequest.onMainThread(new BxmAdRequest.Callback() {
            @Override
            public void onLoaded(AdData data) {
                callback.onSuccess(new ButtonAdResponse(activity, data));
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        }));
    }

    /** After the given seconds the ad ends as on an end click. */
    public void startCountdown(int seconds) {
        cancelTimer();
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                handleEndClick();
                notifyEndClick(BDAdvanceButtonAd.this);
            }
        };
        countDownTimer.start();
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /** The ended ad is taken out of the container. */
    public void handleEndClick() {
        cancelTimer();
        adContainer.removeAllViews();
    }

    /** The slot's next ad takes the place of the ended one; unless the ad was destroyed. */
    public static void notifyEndClick(BDAdvanceButtonAd ad) {
        if (!ad.destroyed) {
            request(ad, new ButtonAdLoadHandler(ad));
        }
    }

    public void release() {
        loading = false;
    }

    @Keep
    public void destroyAd() {
        destroyed = true;
        cancelTimer();
    }
}
