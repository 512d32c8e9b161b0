package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.AdFailedListener;

import java.lang.ref.WeakReference;

import app.ad.model.AdInfo;
import app.ad.tracking.BiddingClient;

/**
 * Base of the formats that ask the bidder for their slot's one ad themselves (float icon, animated
 * float icon, button): the screen, the slot, one request at a time and its reports.
 */
public abstract class BDAdvanceDirectAd extends BDAdvanceBaseAppNative {
    public final WeakReference<Activity> activityRef;
    public final String adSlotId;
    /** A request is under way; release ends it. */
    public boolean loading;
    public boolean destroyed;

    protected BDAdvanceDirectAd(Activity activity, String adSlotId) {
        this.activityRef = new WeakReference<>(activity);
        this.adSlotId = adSlotId;
    }

    public final Activity getActivity() {
        return activityRef.get();
    }

    /**
     * One bid request for the slot, reported (1100), unless the screen is gone or a request is
     * under way; the answer reaches callback on the main thread.
     */
    protected void fetchAd(AdInfo info, BxmAdRequest.Callback callback) {
        Activity activity = getActivity();
        if (activity == null || loading) {
            return;
        }
        loading = true;
        getReportUtils().reportEvent(3, 3, 1100, adSlotId).withActivity(activity);
        info.slotId = adSlotId;
        try {
            BiddingClient.fetchAd(activity, info, BxmAdRequest.onMainThread(callback));
        } catch (Exception e) {
            callback.onError(-1001, "数据异常");
        }
    }

    /** loadAD's ad arrived: the request ends; true, once reported (1101), while the screen stands. */
    protected boolean adArrived() {
        release();
        if (getActivity() == null || getActivity().isFinishing()) {
            return false;
        }
        getReportUtils().reportEvent(4, 3, 1101, adSlotId).withActivity(getActivity());
        return true;
    }

    /** loadAD's request failed: it ends, the error is reported and the listener told. */
    protected void adFailed(int code, String message, AdFailedListener listener) {
        release();
        getReportUtils().withError(adSlotId, code).withActivity(getActivity());
        if (listener != null) {
            listener.onAdFailed(code, message);
        }
    }

    public void release() {
        loading = false;
    }

    @Keep
    public void destroyAd() {
        destroyed = true;
    }
}
