/*
 * Loads a group of custom banners for one parent slot in two steps. loadAds posts the slot ID to a
 * position endpoint, and the child slot IDs it returns become the slots of an AdRequest. A
 * BannerAdLoader then loads that request, with a MultipleBannerAdHolder wrapping this object as
 * its callback. The loader is kept in adManager so destroyAd can later destroy its pending child
 * banners and clear its handler.
 */
package com.dorvanor.sdk;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import logging.Logger;

import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.MultipleCustomBannerStyle;

import app.banner.BannerAdHost;
import app.banner.BannerAdLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import app.ad.tracking.BiddingClient;

import adnet.PositionListener;
import adnet.NetworkHelper;
import adnet.PositionRequest;
import ads.bridge.MultipleBannerAdHolder;
import model.AdRequest;

public class BDAdvanceMultipleCustomBannerAd extends BDAdvanceBaseAppNative {

    public final String adSlotId;
    public MultipleCustomBannerStyle bannerStyle;
    public BDAdvanceMultipleCustomBannerListener listener;
    public final ViewGroup container;
    /**
     * Fixed at 21 by the constructor and sent as positionScene in the request body.
     */
    public final int positionScene;
    /**
     * Set only inside the position callback, so it stays null until the child slot list has
     * arrived, and destroyAd does nothing before that.
     */
    public BannerAdHost adManager;

    public final WeakReference<Context> contextRef;

    /**
     * 构造函数
     * @param context 上下文
     * @param container 广告容器
     * @param adSlotId 广告位ID
     */
    @Keep
    public BDAdvanceMultipleCustomBannerAd(Context context, ViewGroup container, String adSlotId) {
        this.container = container;
        contextRef = new WeakReference<>(context);
        this.adSlotId = adSlotId;
        positionScene = 21;
    }

    @Keep
    public void destroyAd() {
        BannerAdHost manager = adManager;
        if (manager != null) {
            // The cast holds because loadAds only stores a BannerAdLoader here.
            BannerAdLoader loader = (BannerAdLoader) manager;
            // 销毁所有子广告
            if (loader.pendingAds.size() > 0) {
                // Each child is destroyed so its countdown stops, then the list is cleared so a
                // second destroyAd has nothing to repeat.
                for (BDAdvanceCustomBannerAd ad : (ArrayList<BDAdvanceCustomBannerAd>) loader.pendingAds) {
                    ad.destroyAd();
                }
                loader.pendingAds.clear();
            }
            Handler handler = loader.handler;
            if (handler != null) {
                // A null token removes every pending callback and message on the loader's handler.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * 加载广告
     */
    @Keep
    public void loadAds() {
        // As with the single banner, this throws when the SDK manager is not initialised and only
        // logs an empty slot ID.
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CashCatSdk is not init, please check.");
        }
        if (TextUtils.isEmpty(adSlotId)) {
            Logger.log("Ad slot ID cannot be empty");
            return;
        }
        try {
            String posId = adSlotId;
            int position = positionScene;
            Context context = getContext();
            NetworkHelper helper = new NetworkHelper(context);
            // 上报请求广告信息
            getReportUtils().createEvent(3, 3, 1100, adSlotId).send(getContext());
            PositionListener bdAdvanceMultipleCloudControlCallback = new PositionListener() {

                @Override
                public void onFailed(int errorId, String errorMessage) {
                    // 上报广告请求失败
                    getReportUtils().createErrorEvent(adSlotId, errorId).send(getContext());
                    BDAdvanceMultipleCustomBannerListener itemListener = listener;
                    if (itemListener != null) {
                        itemListener.onAdFailed(errorId, errorMessage);
                    }
                }

                @Override
                public void onLoaded(ArrayList<String> childSlotIds) {
                    // One Slot per child ID under the parent placement; an empty list still builds
                    // a loader, with a request holding no slots.
                    AdRequest request = new AdRequest();
                    request.placementId = adSlotId;
                    for (String id : childSlotIds) {
                        AdRequest.Slot slot = new AdRequest.Slot();
                        slot.id = id;
                        request.slots.add(slot);
                    }
                    BannerAdLoader loader = new BannerAdLoader(getContext(), request);
                    loader.callback = new MultipleBannerAdHolder(BDAdvanceMultipleCustomBannerAd.this);
                    // Stored before load so destroyAd can reach the loader even while it is still
                    // loading.
                    adManager = loader;
                    loader.load();
                }

            };
            PositionRequest positionCallback = new PositionRequest(helper, bdAdvanceMultipleCloudControlCallback);
            // The request body sends the parent slot ID, the fixed scene value and os set to 1.
            HashMap paraData = new HashMap();
            paraData.put("positionId", posId);
            paraData.put("positionScene", position);
            paraData.put("os", 1);
            BiddingClient.postJson(
                    "https://adx.example/position/child",
                    new JSONObject(paraData).toString(),
                    positionCallback
            );
        } catch (Exception e) {
            // 上报解析数据异常
            getReportUtils().createEvent(4, 3, 1107, adSlotId).send(getContext());
            // Only exceptions thrown while building or posting the request land here and are
            // reported as -1001; server failures arrive through onFailed.
            BDAdvanceMultipleCustomBannerListener itemListener = listener;
            if (itemListener != null) {
                itemListener.onAdFailed(-1001, "数据异常");
            }
        }
    }

    @Keep
    public void setMultipleCustomBannerStyle(MultipleCustomBannerStyle bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    @Keep
    public void setBdAdvanceMultipleCustomBannerListener(BDAdvanceMultipleCustomBannerListener bdAdvanceMultipleCustomBannerListener) {
        listener = bdAdvanceMultipleCustomBannerListener;
    }

    /**
     * Returns null once the weakly held context has been collected, and loadAds passes that value
     * straight to NetworkHelper and the loader.
     */
    public final Context getContext() {
        if (contextRef == null) {
            return null;
        }
        return contextRef.get();
    }

}
