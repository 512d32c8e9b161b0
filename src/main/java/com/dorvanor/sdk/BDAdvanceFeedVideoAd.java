package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.report.AdChannelConfig;
import ad.video.FeedVideoAdView;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.ArrayList;
import java.util.List;

import feedad.FeedVideoAdItem;
import feedad.FeedVideoAdLoader;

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
        if (!checkOwnAdReady()) {
            return;
        }
        FeedVideoAdItem item = (FeedVideoAdItem) takeAdShower();
        if (listener != null) {
            List<FeedVideoAdItem> items = new ArrayList<>();
            items.add(item);
            listener.onAdLoad(items);
        }
    }

    @Override
    public void startRound(List<AdChannelConfig> list) {
        for (final AdChannelConfig config : list) {
            if (!isBxmChannel(config)) {
                continue;
            }
            reportBxmStep(config, 3, 1100, getActivity());
            BxmAdRequest.load(getActivity(), config, 3, new BxmAdRequest.Callback() {
                @Override
                public void onLoaded(AdData data) {
                    reportBxmStep(config, 4, 1101, getActivity());
                    FeedVideoAdLoader loader = new FeedVideoAdLoader(BDAdvanceFeedVideoAd.this, config, getActivity());
                    FeedVideoAdView view = new FeedVideoAdView(getActivity(), data, new AdInfo());
                    deliverBxmAd(config, new FeedVideoAdItem(loader, view, listener));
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
        notifyNoAds(listener);
    }
}
