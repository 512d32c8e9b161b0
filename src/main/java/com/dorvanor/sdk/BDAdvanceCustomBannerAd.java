/*
 * Loads a single custom banner for one ad slot through a bid request and keeps it refreshing on a
 * countdown. The constructor registers each instance in a static cache of weak references keyed by
 * slot ID and container view ID, destroying an earlier live ad for the same key first, and
 * destroyAd removes that entry again. loadAd runs the first request and renders the returned
 * AdGroup. After that, scheduleRefresh and startCountDown read the refresh settings from
 * adResponse and arm a CountDownTimer whose finish calls refreshAd, which requests again through
 * CustomBannerLoadCallback.
 */
package com.dorvanor.sdk;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import logging.Logger;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.CustomBannerStyle;

import ads.bridge.CustomBannerAdListener;
import ads.bridge.CustomBannerLoadCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.ad.tracking.BiddingClient;

import app.ad.model.AdInfo;
import adrequest.AdLoadListener;
import adrequest.BidRequestCallback;
import adnet.NetworkHelper;

import ads.banner.AdGroup;

public class BDAdvanceCustomBannerAd extends BDAdvanceBaseAppNative {

    public final String adSlotId;
    public boolean autoRefresh = true;
    public CustomBannerStyle bannerStyle;
    /**
     * Read by scheduleRefresh and startCountDown for the refresh interval and the refresh switch;
     * while it is null no countdown is started.
     */
    public AdGroup adResponse;
    public BDAdvanceCloseViewListener closeViewListener;
    public BDAdvanceCustomBannerListener listener;
    public final ViewGroup container;
    /**
     * Passed with bannerStyle to AdGroup.applyStyle when a loaded banner is rendered.
     */
    public int positionIndex;
    /**
     * Maps the key adSlotId + "_" + container ID to a WeakReference of the owning ad; being
     * static, every instance in the process shares it, and the weak values let a dropped ad be
     * collected while its entry stays.
     */
    public static HashMap adCache = new HashMap();

    /**
     * Held weakly so the ad does not keep the context alive; getContext can therefore return null,
     * and refreshAd stops when it does.
     */
    public final WeakReference<Context> contextRef;

    public boolean destroyed = false; // 标记对象是否已销毁

    public CountDownTimer countDownTimer; // 定时器引用

    /**
     * 构造函数
     *
     * @param context   上下文
     * @param container 广告容器
     * @param adSlotId  广告位ID
     */
    @Keep
    public BDAdvanceCustomBannerAd(Context context, ViewGroup container, String adSlotId) {
        this.container = container;
        contextRef = new WeakReference<>(context);
        this.adSlotId = adSlotId;
        // 在构造函数里将自身存入缓存
        if (container != null && !TextUtils.isEmpty(adSlotId)) {
            int slotHash = container.getId();
            // Key example: slot "A" in a container with ID 42 gives "A_42"; containers without an
            // ID all share View.NO_ID, giving "A_-1".
            String key = adSlotId + "_" + slotHash;
            if (adCache != null) {
                WeakReference<BDAdvanceCustomBannerAd> weakRef = (WeakReference<BDAdvanceCustomBannerAd>) adCache.get(key);
                // 如果 slotHash 为 -1 或者缓存中的广告容器与当前容器相同，才销毁缓存广告
                if (weakRef != null && weakRef.get() != null
                        && (slotHash == -1 || weakRef.get().container == container)) {
                    BDAdvanceCustomBannerAd cachedAd = weakRef.get();
                    if (cachedAd != null) {
                        // Destroying the old ad stops its countdown before the new ad takes the
                        // key; its own destroyAd also drops the cache entry, because at this point
                        // the entry still refers to it.
                        cachedAd.destroyAd();
                    }
                    adCache.remove(key);
                }
            }
            if (adCache == null) {
                adCache = new HashMap();
            }
            // A live ad under the same key in a different container that reuses the ID is not
            // destroyed; put just replaces its entry.
            adCache.put(key, new WeakReference<>(this));
        }
    }

    @Keep
    public void destroyAd() {
        // Setting the flag before cancelling makes any later startCountDown return early, so a
        // refresh still in flight cannot re-arm the timer.
        destroyed = true; // 标记对象已销毁
        cancelCountDown();
        if (container != null && !TextUtils.isEmpty(adSlotId)) {
            int slotHash = container.getId();
            String key = adSlotId + "_" + slotHash;
            // The entry is removed only while it still refers to this instance, so destroying an
            // older ad does not evict a newer one registered under the same key.
            if (adCache != null && adCache.get(key) != null
                    && ((WeakReference<?>) adCache.get(key)).get() == this) {
                adCache.remove(key);
            }
        }
    }

    /**
     * 加载广告
     */
    @Keep
    public void loadAd() {
        // Throws instead of reporting through the listener when the SDK manager is not
        // initialised; an empty slot ID is only logged and nothing is requested.
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CashCatSdk is not init, please check.");
        }
        if (TextUtils.isEmpty(adSlotId)) {
            Logger.log("Ad slot ID cannot be empty");
            return;
        }
        try {
            // The request uses a fixed 320 by 640 size with zero view size, orientation and
            // location; refreshAd builds the same values.
            AdInfo ad = new AdInfo();
            ad.positionId = adSlotId;
            ad.width = 320;
            ad.height = 640;
            ad.viewWidth = 0;
            ad.viewHeight = 0;
            ad.extra = null;
            ad.orientation = 0;
            ad.latitude = 0.0;
            ad.longitude = 0.0;
            Context context = getContext();
            NetworkHelper netHelper = new NetworkHelper(context);
            // 上报请求广告信息
            getReportUtils().createEvent(3, 3, 1100, adSlotId).send(getContext());

            AdLoadListener loadListener = new AdLoadListener() {

                @Override
                public void onLoaded(AdGroup data) {
                    // 上报广告请求成功
                    getReportUtils().createEvent(4, 3, 1101, adSlotId).send(getContext());
                    BDAdvanceCustomBannerAd curSelf = BDAdvanceCustomBannerAd.this;
                    // Wraps this ad and the returned AdGroup in a CustomBannerAdListener, then
                    // styles it with bannerStyle and positionIndex before rendering.
                    data.listener = new CustomBannerAdListener(curSelf, data);
                    data.applyStyle(bannerStyle, positionIndex);
                    data.render();
                }

                @Override
                public void onError(int errorId, String errorMessage) {
                    // 上报广告请求失败
                    getReportUtils().createErrorEvent(adSlotId, errorId).send(getContext());
                    // Copying listener to a local means a setter call between the null check and
                    // the call cannot cause a null dereference.
                    BDAdvanceBaseListener itemListener = listener;
                    if (itemListener != null) {
                        itemListener.onAdFailed(errorId, errorMessage);
                    }
                }

            };
            BiddingClient.requestBid(netHelper.context, ad, new BidRequestCallback(netHelper, ad, loadListener));
        } catch (Exception e) {
            // 上报解析数据异常
            getReportUtils().createEvent(4, 3, 1107, adSlotId).send(getContext());
            // Exceptions thrown while building or sending the request are reported to the listener
            // with the fixed code -1001; server errors arrive through onError instead.
            BDAdvanceBaseListener itemListener = listener;
            if (itemListener != null) {
                itemListener.onAdFailed(-1001, "数据异常");
            }
        }
    }

    /**
     * Static so the timer can call it with the owning ad; it does nothing once the context has
     * been collected. With autoRefresh on it reissues the bid request through
     * CustomBannerLoadCallback; with it off it only re-arms the countdown, so the timer keeps
     * cycling without loading.
     */
    public static void refreshAd(BDAdvanceCustomBannerAd target) {
        Context context = target.getContext();
        if (context != null) {
            if (target.autoRefresh) {
                try {
                    AdInfo slotData = new AdInfo();
                    slotData.positionId = target.adSlotId;
                    slotData.width = 320;
                    slotData.height = 640;
                    slotData.viewWidth = 0;
                    slotData.viewHeight = 0;
                    slotData.extra = null;
                    slotData.orientation = 0;
                    slotData.latitude = 0.0;
                    slotData.longitude = 0.0;
                    Context context1 = target.getContext();
                    NetworkHelper netHelper = new NetworkHelper(context1);
                    // 上报请求广告信息
                    target.getReportUtils().createEvent(3, 3, 1100, target.adSlotId).send(target.getContext());

                    CustomBannerLoadCallback loadListener = new CustomBannerLoadCallback(target);
                    BiddingClient.requestBid(netHelper.context, slotData, new BidRequestCallback(netHelper, slotData, loadListener));
                } catch (Exception e) {
                    // 上报解析数据异常
                    target.scheduleRefresh();
                    target.getReportUtils().createEvent(4, 3, 1107, target.adSlotId).send(target.getContext());
                }
            } else {
                target.scheduleRefresh();
            }
        }
    }

    @Keep
    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener bdAdvanceCloseViewListener) {
        closeViewListener = bdAdvanceCloseViewListener;
    }

    @Keep
    public void setBdAdvanceCustomBannerListener(BDAdvanceCustomBannerListener bdAdvanceCustomBannerListener) {
        listener = bdAdvanceCustomBannerListener;
    }

    public final void scheduleRefresh() {
        AdGroup data = adResponse;
        if (data == null) {
            return;
        }
        // The interval is in seconds from the current AdGroup; zero or a negative value leaves no
        // timer running, which ends the cycle.
        int adInterval = data.getRefreshInterval();
        if (adInterval > 0) {
            startCountDown(adInterval);
        }
    }

    public final void startCountDown(int intervalSeconds) {
        if (destroyed) {
            return; // 如果对象已销毁，直接返回
        }
        AdGroup data = adResponse;
        // Both the AdGroup and its refreshEnabled flag must allow refreshing, so a positive
        // interval alone does not start a timer.
        if (data == null || !data.refreshEnabled) {
            return;
        }
        // Cancelling first keeps at most one timer per ad.
        cancelCountDown();
        // Widening to long before multiplying avoids int overflow; for example, 30 seconds becomes
        // 30000 ms, with a one-second tick that is ignored.
        long millisInFuture = (long) intervalSeconds * 1000;
        long countDownInterval = 1000;
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒回调一次，这里可以什么都不做
            }

            @Override
            public void onFinish() {
                // Each finished countdown starts one refresh; the timer is not restarted here, so
                // another countdown runs only when scheduleRefresh or startCountDown is called
                // again.
                refreshAd(BDAdvanceCustomBannerAd.this);
            }
        }.start();
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the reference makes repeat calls no-ops.
            countDownTimer = null;
        }
    }

    public final Context getContext() {
        if (contextRef == null) {
            return null;
        }
        return contextRef.get();
    }

}
