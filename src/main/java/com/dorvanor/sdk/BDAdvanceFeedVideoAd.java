package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.report.AdChannelConfig;
import ad.video.FeedVideoAdView;
import app.ad.model.AdInfo;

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
        loadBxmRound(list, 3, true, (config, data, activity) -> new FeedVideoAdItem(
                new FeedVideoAdLoader(this, config, activity), new FeedVideoAdView(activity, data, new AdInfo()), listener));
    }

    @Override
    public void onNoMoreAds() {
        notifyNoAds(listener);
    }
}
