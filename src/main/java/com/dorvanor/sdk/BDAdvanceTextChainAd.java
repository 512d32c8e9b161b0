/*
 * Loads and shows a text-chain ad for an activity's slot, with the scheduling base class driving
 * the flow. startRound handles each channel config in turn. A "bxm_channel" config gets a
 * FeedLoadController, a recorded and uploaded report and an asynchronous bid request whose
 * callback renders through a TextChainRenderListener; any other config is handed to
 * advanceAfterFailure. When the base calls onAdReady, an "app_channel" ad goes to showChannelAd
 * and any other ad is shown through the cached ad's shower. That shower is kept in adView, so
 * destroy and resume act on it only after an ad has been shown.
 */
package com.dorvanor.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import ad.bridge.FeedLoadController;
import bridge.TextChainRenderListener;

import com.dorvanor.sdk.model.TextChainStyle;
import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import ads.display.TextChainAdShower;

import java.util.HashMap;
import java.util.List;

import logging.Logger;

import app.ad.tracking.BiddingClient;

import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;

import app.ad.model.AdInfo;
import adnet.NetworkHelper;
import request.TextChainRequestCallback;

public class BDAdvanceTextChainAd extends BDAdvanceSchedulingBase {
    static {
        new HashMap<>();
    }

    /**
     * Set only in onAdReady from the cached ad's shower, so it stays null until an ad is shown and
     * destroy and resume do nothing before then.
     */
    public TextChainAdShower adView;

    public BDAdvanceTextChainListener listener;

    public TextChainStyle textChainStyle;

    public BDAdvanceCloseViewListener closeViewListener;

    @Keep
    public void destroy() {
        TextChainAdShower adShower = adView;
        if (adShower != null) {
            adShower.destroy();
        }
    }

    @Override
    public final void onAdReady() {
        // Reports no ads instead of showing when nothing is cached or the cached ad's listener has
        // already been consumed.
        if (cachedAd == null || cachedAd.listener == null) {
            onNoMoreAds();
            return;
        }
        if ("app_channel".equals(cachedAd.channelType)) {
            showChannelAd();
            return;
        }
        adView = (TextChainAdShower) cachedAd.listener.adShower;
        adView.show(getActivity(), this);
        // Clearing the listener makes a repeated onAdReady for the same cached ad fail the null
        // check and report no ads instead of showing it twice.
        cachedAd.listener = null;
    }

    @Override
    public final void startRound(List<AdChannelConfig> list) {
        // An empty list fails straight to the listener with the same code and message that
        // onNoMoreAds uses; with no listener it only logs.
        if (list.isEmpty()) {
            Logger.warn("no ad content");
            if (listener != null) {
                listener.onAdFailed(-1000, "无广告数据");
            }
            return;
        }
        for (AdChannelConfig config : list) {
            if ("bxm_channel".equals(config.channelType)) {
                // The holder carries the activity, this ad and the config, and its context and
                // textChainAd are used below for the request and for reporting.
                FeedLoadController holder = new FeedLoadController(getActivity(), this, config);
                try {
                    Context context = holder.context;
                    NetworkHelper networkHelper = new NetworkHelper(context);
                    String positionId = config.positionId;
                    double bidPrice = config.bidPrice;
                    double basePrice = config.basePrice;
                    // Request parameters for the text chain ad
                    AdInfo request = new AdInfo();
                    request.positionId = positionId;
                    // The request is built with a fixed 320 by 640 size, zero orientation, ad type
                    // and count, and no extra; only the position and the two prices come from the
                    // config.
                    request.width = 320;
                    request.height = 640;
                    request.orientation = 0;
                    request.adType = 0;
                    request.extra = null;
                    request.adCount = 0;
                    request.basePrice = basePrice;
                    request.bidPrice = bidPrice;
                    CountInfoReporter reporter = new CountInfoReporter(3, 3, config.adId, 1100);
                    reporter.bindAd(config);
                    // The report is recorded in the text-chain ad's report utils before it is
                    // uploaded with the holder's context.
                    holder.textChainAd.getReportUtils().record(reporter);
                    reporter.upload(holder.context);
                    TextChainStyle style = holder.textChainAd.textChainStyle;
                    TextChainRenderListener renderListener = new TextChainRenderListener(holder);
                    // The bid result comes back later through TextChainRequestCallback, which gets
                    // the request, the style and the render listener wrapping the holder.
                    BiddingClient.requestBid(networkHelper.context, request,
                            new TextChainRequestCallback(networkHelper, request, style, renderListener));
                } catch (Exception e) {
                    // An exception while building or sending the request logs with a "[bxm] "
                    // prefix, records and uploads a failure report for the holder's config, then
                    // passes that config to advanceAfterFailure.
                    Logger.error(new StringBuilder("[bxm] ")
                            .append(e.getMessage()).toString());
                    AdChannelConfig failedAd = holder.adRequest;
                    CountInfoReporter reporter = new CountInfoReporter(4, 3, failedAd.adId, 1107);
                    reporter.bindAd(failedAd);
                    holder.textChainAd.getReportUtils().record(reporter);
                    reporter.upload(holder.context);
                    holder.textChainAd.advanceAfterFailure(holder.adRequest);
                }
            } else {
                advanceAfterFailure(config);
            }
        }
    }

    @Override
    public final void onNoMoreAds() {
        // Without a listener the failure is silent.
        if (listener != null) {
            listener.onAdFailed(-1000, "无广告数据");
        }
    }

    @Keep
    public void resume() {
        TextChainAdShower adShower = adView;
        if (adShower != null) {
            adShower.resume();
        }
    }

    @Keep
    public void setBDAdvanceTextChainListener(BDAdvanceTextChainListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener listener) {
        closeViewListener = listener;
    }

    @Keep
    public void setTextChainStyle(TextChainStyle textChainStyle) {
        this.textChainStyle = textChainStyle;
    }

    /**
     * Passes a null activity and slot id to the base class.
     */
    protected BDAdvanceTextChainAd() {
        super(null, null);
    }

    /** A text-chain ad for the slot, shown at the bottom of the activity's screen once loaded. */
    @Keep
    public BDAdvanceTextChainAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }
}
