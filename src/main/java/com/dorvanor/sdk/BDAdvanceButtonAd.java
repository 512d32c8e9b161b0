package com.dorvanor.sdk;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import adcallback.ButtonAdLoadCallback;
import ads.bridge.ButtonAdLoadHandler;
import ads.bridge.ButtonAdRenderCallback;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import buttonad.ButtonAdResponse;

/**
 * Button ad of one slot: loadAD requests the slot's ad and shows it as a button in the caller's
 * container. A click reports and opens the ad's target; the close mark removes it. When the ad
 * has a countdown, or its flags let a click end it, the slot's next ad then takes its place.
 */
public class BDAdvanceButtonAd extends BDAdvanceDirectAd {
    public final ViewGroup adContainer;
    public BDAdvanceButtonListener adListener;
    public BDAdvanceCloseViewListener closeViewListener;
    /** The ad shown by loadAD, stored once its view is in the container. */
    public ButtonAdResponse adResponse;
    /** The button's view was last seen visible. */
    public boolean deeplinkOk;
    public CountDownTimer countDownTimer;

    @Keep
    public BDAdvanceButtonAd(Activity activity, ViewGroup adContainer, String adSlotId) {
        super(activity, adSlotId);
        this.adContainer = adContainer;
    }

    @Keep
    public void setBdAdvanceButtonListener(BDAdvanceButtonListener listener) {
        this.adListener = listener;
    }

    @Keep
    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener listener) {
        this.closeViewListener = listener;
    }

    @Keep
    public void loadAD() {
        if (!checkCanLoad(adSlotId)) {
            return;
        }
        request(this, new ButtonAdLoadCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                adFailed(errorCode, errorMsg, adListener);
            }

            @Override
            public void onSuccess(ButtonAdResponse response) {
                if (adArrived()) {
                    response.clickCallback = new ButtonAdRenderCallback(BDAdvanceButtonAd.this, response);
                    response.show();
                }
            }
        });
    }

    /** One bid request for the slot; the answer reaches callback on the main thread. */
    public static void request(final BDAdvanceButtonAd ad, final ButtonAdLoadCallback callback) {
        final Activity activity = ad.getActivity();
        ad.fetchAd(new AdInfo(), new BxmAdRequest.Callback() {
            @Override
            public void onLoaded(AdData data) {
                callback.onSuccess(new ButtonAdResponse(activity, data));
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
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

    @Keep
    @Override
    public void destroyAd() {
        super.destroyAd();
        cancelTimer();
    }
}
