/*
 * Loads a group of picture-text ads for one slot id. loadAds checks that the SDK is initialised
 * and that the slot id is set, sends a request event, then posts the slot id, scene 20 and os 1 as
 * JSON to the child-position endpoint. When the response arrives, the returned child slot ids go
 * into a new AdCollection, which is stored as adManager and then loaded. Errors are reported and
 * passed to the listener. destroyAd tears down that collection's child ads and its handler queue.
 */
package com.dorvanor.sdk;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import app.ad.tracking.BiddingClient;
import app.ads2.AdCollection;
import app.ads2.MultiAdManager;

import logging.Logger;

import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.MultiplePicTextStyle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import adnet.NetworkHelper;
import adnet.PositionListener;
import adnet.PositionRequest;

public class BDAdvanceMultiplePicTextAd extends BDAdvanceBaseAppNative {
    public final WeakReference<Context> contextRef;
    public final ViewGroup container;
    public BDAdvanceMultiplePicTextListener listener;
    public final String slotId;
    public final int positionScene;
    public MultiAdManager adManager;
    public MultiplePicTextStyle style;

    @Keep
    public BDAdvanceMultiplePicTextAd(Context context, ViewGroup container, String slotId) {
        // Held weakly so this ad does not keep the context alive; getContext returns null once it
        // has been collected.
        this.contextRef = new WeakReference<>(context);
        this.container = container;
        this.slotId = slotId;
        this.positionScene = 20;
    }

    @Keep
    public void destroyAd() {
        if (this.adManager != null) {
            // The only adManager assigned in this class is the AdCollection created in onLoaded,
            // so the cast matches what loadAds stores.
            AdCollection collection = (AdCollection) this.adManager;
            // Destroy every child ad and drop pending handler work
            if (collection.ads.size() > 0) {
                for (BDAdvancePicTextAd ad : (ArrayList<BDAdvancePicTextAd>) collection.ads) {
                    ad.destroyAd();
                }
                // Cleared after each child is destroyed, so a second destroyAd call finds no
                // children and does not destroy them again.
                collection.ads.clear();
            }
            Handler handler = collection.handler;
            if (handler != null) {
                // A null token removes every pending callback and message on the collection's
                // handler, so no queued work runs after destroy.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Keep
    public void loadAds() {
        // Throws instead of notifying the listener, so callers must initialise BDManager before
        // loading.
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CashCatSdk is not init, please check.");
        }
        // A null or empty slot id only logs and returns; the listener is not called.
        if (TextUtils.isEmpty(this.slotId)) {
            Logger.log("Ad slot ID cannot be empty");
            return;
        }
        try {
            String slotId = this.slotId;
            int positionScene = this.positionScene;

            Context context = this.getContext();
            NetworkHelper networkHelper = new NetworkHelper(context);
            // The request event is sent before the network call, so it is reported even if
            // building the request fails later.
            BDAdvanceMultiplePicTextAd.this.getReportUtils()
                    .createEvent(3, 3, 1100, BDAdvanceMultiplePicTextAd.this.slotId)
                    .send(BDAdvanceMultiplePicTextAd.this.getContext());

            PositionListener positionListener = new PositionListener() {

                public final void onFailed(int code, String msg) {
                    BDAdvanceMultiplePicTextAd.this.getReportUtils()
                            .createErrorEvent(BDAdvanceMultiplePicTextAd.this.slotId, code)
                            .send(BDAdvanceMultiplePicTextAd.this.getContext());
                    BDAdvanceMultiplePicTextListener failListener = BDAdvanceMultiplePicTextAd.this.listener;
                    if (failListener != null) {
                        failListener.onAdFailed(code, msg);
                    }
                }

                public final void onLoaded(ArrayList<String> childSlotIds) {
                    AdCollection collection = new AdCollection(BDAdvanceMultiplePicTextAd.this, childSlotIds);
                    // adManager is assigned before load() so that destroyAd can reach the
                    // collection while its children are still loading.
                    BDAdvanceMultiplePicTextAd.this.adManager = collection;
                    collection.load();
                }
            };
            PositionRequest request = new PositionRequest(networkHelper, positionListener);

            HashMap<String, Object> params = new HashMap<>();
            params.put("positionId", slotId);
            params.put("positionScene", positionScene);
            params.put("os", 1);

            // The PositionRequest wraps positionListener, which receives the result of this POST
            // as onLoaded or onFailed.
            BiddingClient.postJson("https://adx.adsdk.example/position/child", new JSONObject(params).toString(), request);

        } catch (Exception e) {
            // Any exception thrown while building or posting the request is reported and passed to
            // the listener as code -1001.
            BDAdvanceMultiplePicTextAd.this.getReportUtils().createEvent(4, 3, 1107, BDAdvanceMultiplePicTextAd.this.slotId).send(BDAdvanceMultiplePicTextAd.this.getContext());
            BDAdvanceMultiplePicTextListener failListener = BDAdvanceMultiplePicTextAd.this.listener;
            if (failListener != null) {
                failListener.onAdFailed(-1001, "数据异常");
            }

        }
    }

    public final Context getContext() {
        return this.contextRef == null ? null : (Context) this.contextRef.get();
    }

    @Keep
    public void setBdAdvanceMultiplePicTextListener(BDAdvanceMultiplePicTextListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setMultiplePicTextStyle(MultiplePicTextStyle style) {
        this.style = style;
    }
}
