package ad.bridge;

import android.app.Activity;
import android.content.Context;

import ad.report.AdChannelConfig;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

/** One channel's load of a scheduled ad: the ad, its context and the channel's request. */
public final class AdLoadController {
    public final AdChannelConfig adRequest;
    public Context context;
    public BDAdvanceSchedulingBase adLoader;

    public AdLoadController(Activity activity, BDAdvanceSchedulingBase ad, AdChannelConfig req) {
        this.context = activity;
        this.adLoader = ad;
        this.adRequest = req;
    }
}
