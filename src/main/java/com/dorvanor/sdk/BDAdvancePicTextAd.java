/*
 * Loads and shows a single picture-text ad for a slot and, for some ads, refreshes it on a
 * countdown. A static cache keyed "slotId_containerId" lets a new ad destroy an older live ad for
 * the same slot and container. loadAd fills an AdInfo and fetches the ad. On success it attaches a
 * listener bridge, applies style and position, and loads the image; on error it notifies the
 * listener. The static requestAd is the refresh path that the countdown calls. destroyAd marks the
 * ad destroyed, cancels the timer and drops the cache entry, which stops further refreshes.
 */
package com.dorvanor.sdk;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import app.ad.tracking.BiddingClient;

import logging.Logger;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.PicTextStyle;

import ads.bridge.PicTextAdErrorListener;
import ads.bridge.PicTextAdListenerBridge;
import ads.interaction.ImageTextAdView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.ad.model.AdInfo;
import adnet.AdLoadListener;
import adnet.AdResponseCallback;
import adnet.NetworkHelper;

public class BDAdvancePicTextAd extends BDAdvanceBaseAppNative {
    // Live ads keyed by slot id and container id
    public static HashMap<String, WeakReference<BDAdvancePicTextAd>> adCache = new HashMap<>();
    public final WeakReference<Context> contextRef;
    public final ViewGroup container;
    public BDAdvanceCloseViewListener closeListener;
    public boolean autoLoad;
    public ImageTextAdView adData;
    public CountDownTimer countDownTimer;
    public BDAdvancePicTextListener listener;
    public int position;
    public PicTextStyle style;
    public boolean destroyed;
    public final String slotId;

    @Keep
    public BDAdvancePicTextAd(Context context, ViewGroup container, String slotId) {
        this.autoLoad = true;
        this.destroyed = false;
        this.container = container;
        this.contextRef = new WeakReference<>(context);
        this.slotId = slotId;
        if (container != null && !TextUtils.isEmpty(slotId)) {
            int containerId = container.getId();
            // For example, slot "abc" in a container with id 7 gives the key "abc_7".
            String key = slotId + "_" + containerId;
            if (adCache != null) {
                WeakReference<BDAdvancePicTextAd> ref = adCache.get(key);
                // The old ad is destroyed only while it is still alive and either the container
                // has id -1 or it is the same container. For example, two containers with id -1
                // and slot "abc" both map to "abc_-1", so the second destroys the first.
                if (ref != null && ref.get() != null && (containerId == -1 || ref.get().container == container)) {
                    if (ref.get() != null) {
                        (ref.get()).destroyAd();
                    }

                    adCache.remove(key);
                }
            }

            // The field is public and not final, so it is rebuilt if something has set it to null.
            if (adCache == null) {
                adCache = new HashMap<>();
            }

            // put replaces whatever entry the key held, including a live ad in a different
            // container that has the same id.
            adCache.put(key, new WeakReference<BDAdvancePicTextAd>(this));
        }
    }



    /**
     * Refresh entry point called when a countdown finishes. It does nothing once the context is
     * gone, skips the init check that loadAd makes, and reports errors through
     * PicTextAdErrorListener.
     */
    public static void requestAd(BDAdvancePicTextAd ad) {
        if (ad.getContext() != null) {
            if (ad.autoLoad) {
                try {
                    String slotId = ad.slotId;

                    Context context = ad.getContext();
                    AdInfo info = new AdInfo();
                    info.slotId = slotId;
                    info.imageWidth = 320;
                    info.imageHeight = 640;
                    info.viewWidth = 0;
                    info.viewHeight = 0;
                    info.userData = null;
                    info.adCount = 0;
                    info.latitude = 0.0;
                    info.longitude = 0.0;
                    NetworkHelper helper = new NetworkHelper(context);
                    ad.getReportUtils().createEvent(3, 3, 1100, ad.slotId).send(ad.getContext());
                    PicTextAdErrorListener errorListener = new PicTextAdErrorListener(ad);
                    BiddingClient.fetchAd(helper.context, info, new AdResponseCallback(helper, info, errorListener));
                } catch (Exception e) {
                    // On failure the countdown restarts, so the refresh retries after another
                    // interval instead of stopping.
                    ad.startCountDownIfAny();
                    ad.getReportUtils().createEvent(4, 3, 1107, ad.slotId).send(ad.getContext());
                }
            } else {
                // When autoLoad is false no fetch is made and only the countdown restarts. The
                // constructor sets autoLoad to true, and no shown code clears it.
                ad.startCountDownIfAny();
            }
        }
    }

    @Keep
    public void destroyAd() {
        // Set first, so startCountDown refuses to start a new timer even if a callback arrives
        // after this call.
        this.destroyed = true;
        this.cancelTimer();
        if (this.container != null && !TextUtils.isEmpty(this.slotId)) {
            int containerId = this.container.getId();
            String key = slotId + "_" + containerId;
            // Removes the entry under this ad's key whichever instance it references.
            if (adCache != null && adCache.get(key) != null) {
                adCache.remove(key);
            }
        }
    }

    @Keep
    public void loadAd() {
        if (!BDManager.getStance().issInit()) {
            // Throws rather than calling the listener, so the SDK must be initialised before
            // loadAd.
            throw new RuntimeException("CashCatSdk is not init, please check.");
        }
        if (TextUtils.isEmpty(this.slotId)) {
            Logger.log("Ad slot ID cannot be empty");
            return;
        }
        try {
            String slotId = this.slotId;

            Context context = getContext();
            AdInfo info = new AdInfo();
            info.slotId = slotId;
            // The requested image size is fixed at 320x640 for every load.
            info.imageWidth = 320;
            info.imageHeight = 640;
            info.viewWidth = 0;
            info.viewHeight = 0;
            info.userData = null;
            info.adCount = 0;
            info.latitude = 0.0;
            info.longitude = 0.0;
            NetworkHelper helper = new NetworkHelper(context);
            getReportUtils()
                    .createEvent(3, 3, 1100, slotId)
                    .send(getContext());

            AdLoadListener listener = new AdLoadListener() {
                @Override
                public final void onLoaded(ImageTextAdView adView) {
                    getReportUtils()
                            .createEvent(4, 3, 1101, BDAdvancePicTextAd.this.slotId)
                            .send(getContext());
                    // The bridge is attached before applyStyle and loadImage, so it is already in
                    // place when the image starts loading.
                    adView.listener = new PicTextAdListenerBridge(BDAdvancePicTextAd.this, adView);
                    // position is never assigned in the shown code, so it stays 0 unless set
                    // elsewhere; style is whatever was last stored in the field and may be null.
                    adView.applyStyle(BDAdvancePicTextAd.this.style, BDAdvancePicTextAd.this.position);
                    adView.loadImage();
                }

                @Override
                public final void onError(int code, String msg) {
                    BDAdvancePicTextAd.this.getReportUtils()
                            .createErrorEvent(BDAdvancePicTextAd.this.slotId, code)
                            .send(getContext());
                    BDAdvanceBaseListener listener = BDAdvancePicTextAd.this.listener;
                    if (listener != null) {
                        listener.onAdFailed(code, msg);
                    }
                }
            };
            BiddingClient.fetchAd(helper.context, info, new AdResponseCallback(helper, info, listener));

        } catch (Exception e) {
            // Any exception while building or starting the fetch is reported and passed to the
            // listener as -1001.
            getReportUtils().createEvent(4, 3, 1107, slotId).send(getContext());
            BDAdvanceBaseListener baseListener = BDAdvancePicTextAd.this.listener;
            if (baseListener != null) {
                baseListener.onAdFailed(-1001, "数据异常");
            }
        }
    }

    public final void cancelTimer() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            // Nulled so that later cancelTimer calls skip the cancel and the field shows that no
            // timer is active.
            this.countDownTimer = null;
        }
    }

    public final void startCountDownIfAny() {
        // The ad type is used as the countdown length in seconds: type 5 gives a 5000 ms timer.
        // Values of zero or less start nothing.
        if (this.adData != null && this.adData.getAdType() > 0) {
            this.startCountDown(this.adData.getAdType());
        }
    }

    public final void startCountDown(int seconds) {
        // No timer starts after destroyAd, when there is no adData, or when enableText is false.
        if (!this.destroyed) {
            if (this.adData != null) {
                if (this.adData.enableText) {
                    // Cancelling any existing timer first keeps at most one countdown running for
                    // this ad.
                    this.cancelTimer();
                    // Requests a new ad once the countdown ends
                    this.countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
                        @Override
                        public void onFinish() {
                            // requestAd restarts the countdown on failure or when autoLoad is off,
                            // so this refresh loop runs until destroyAd sets destroyed.
                            BDAdvancePicTextAd.requestAd(BDAdvancePicTextAd.this);
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    };
                    this.countDownTimer.start();
                }
            }
        }
    }

    public final Context getContext() {
        return this.contextRef == null ? null : this.contextRef.get();
    }

    @Keep
    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener listener) {
        this.closeListener = listener;
    }

    @Keep
    public void setBdAdvancePicTextListener(BDAdvancePicTextListener listener) {
        // The field is read when a callback fires, so it should be set before loadAd for early
        // failures from the catch block to reach it.
        this.listener = listener;
    }




}
