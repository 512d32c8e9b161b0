package ad.bridge;

import android.app.Activity;
import android.content.Context;

import ad.report.AdChannelConfig;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

/** One channel's load of a splash or banner ad: the ad, its context and the channel's request. */
public final class BannerLoadListener {
    public final AdChannelConfig adRequest;
    public Context context;
    public BDAdvanceSchedulingBase bannerAd;

    public BannerLoadListener(Activity activity, BDAdvanceSchedulingBase ad, AdChannelConfig req) {
        this.context = activity;
        this.bannerAd = ad;
        this.adRequest = req;
    }
}
