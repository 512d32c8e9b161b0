package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import ad.video.FeedVideoAdView;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.ArrayList;
import java.util.List;

import feedad.FeedVideoAdItem;
import feedad.FeedVideoAdLoader;
import supplier.ChannelListener;

/**
 * Feed video ad of one slot: loadAD schedules the slot's channels; onAdLoad hands the app the item,
 * whose view (adView.getAdView()) the app puts in its feed and renders.
 */
public class BDAdvanceFeedVideoAd extends BDAdvanceSchedulingBase {
    public BDAdvanceFeedVideoListener listener;
    /** Stamped on the show and click count reports of this load. */
    public Object sessionId;
    public Object traceId;
    public Object extraFlag;

    @Keep
    public BDAdvanceFeedVideoAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Keep
    public void setBdAdvanceFeedVideoListener(BDAdvanceFeedVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdReady() {
        if (cachedAd == null || cachedAd.listener == null) {
            onNoMoreAds();
            return;
        }
        if ("app_channel".equals(cachedAd.channelType)) {
            showChannelAd();
            return;
        }
        FeedVideoAdItem item = (FeedVideoAdItem) cachedAd.listener.adShower;
        cachedAd.listener = null;
        if (listener != null) {
            List<FeedVideoAdItem> items = new ArrayList<>();
            items.add(item);
            listener.onAdLoad(items);
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        for (final AdChannelConfig config : list) {
            if (!"bxm_channel".equals(config.channelType)) {
                loadChannelAd(config);
                continue;
            }
            CountInfoReporter reporter = new CountInfoReporter(3, 3, config.positionId, 1100);
            reporter.applyConfig(config);
            getReportUtils().report(reporter);
            reporter.sendCountInfo(getActivity());
            BxmAdRequest.load(getActivity(), config, 3, new BxmAdRequest.Callback() {
                @Override
                public void onLoaded(AdData data) {
                    CountInfoReporter loaded = new CountInfoReporter(4, 3, config.positionId, 1101);
                    loaded.applyConfig(config);
                    getReportUtils().report(loaded);
                    loaded.sendCountInfo(getActivity());
                    FeedVideoAdLoader loader = new FeedVideoAdLoader(BDAdvanceFeedVideoAd.this, config, getActivity());
                    FeedVideoAdView view = new FeedVideoAdView(getActivity(), data, new AdInfo());
                    ChannelListener channelListener = new ChannelListener(channelResultKey);
                    channelListener.adShower = new FeedVideoAdItem(loader, view, listener);
                    onAdLoadSuccess(config, channelListener);
                }

                @Override
                public void onError(int code, String message) {
                    reportChannelFailure(config, code, getActivity());
                }
            });
        }
    }

    @Override
    public void onNoMoreAds() {
        if (listener != null) {
            listener.onAdFailed(-1000, "无广告数据");
        }
    }
}
