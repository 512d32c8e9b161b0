package ad.bridge;

import android.app.Activity;

import ad.report.AdChannelConfig;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

/** One channel's ad request of a scheduled ad: the ad (holder), its activity and the channel. */
public final class AdTask {
    public final Activity activity;
    public final BDAdvanceSchedulingBase holder;
    public final AdChannelConfig adInfo;

    public AdTask(Activity activity, BDAdvanceSchedulingBase holder, AdChannelConfig adInfo) {
        this.activity = activity;
        this.holder = holder;
        this.adInfo = adInfo;
    }
}
