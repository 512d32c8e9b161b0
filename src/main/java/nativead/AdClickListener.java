/*
 * Handles taps on a native ad view. onTouch records where the finger is lifted. onClick notifies
 * the ad callback and reports a click event. It then acts on the ad's style by launching an
 * intent, opening WebActivity or starting a download. Last, it reports the click together with the
 * touch point. The lazily created downloader lives here and is shared with DeeplinkCallback and
 * AdStateListener.
 */
package nativead;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import ad.bridge.AdClickHandler;
import ad.bridge.AdTracker;
import app.ad.model.AdInfo;
import app.ad.tracking.AdConfig;
import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.util.ui.IntentLauncher;
import app.util.ui.TouchTracker;

import com.wgs.sdk.activity.WebActivity;

import download.AdDownloader;

public final class AdClickListener implements View.OnClickListener, View.OnTouchListener {
    public Context context;
    public AdInfo adInfo;
    public AdData adData;
    /**
     * onTouch fills this in and the final report in onClick reads it.
     */
    public TouchTracker.TouchPoint touchPoint = new TouchTracker.TouchPoint();
    public NativeAd.NativeAdCallback adCallback;
    public AdDownloader adDownloader;
    /**
     * AdStateListener sets this flag so that the resume URLs are reported only once per listener.
     */
    public boolean shown = false;

    public AdClickListener(Context context, AdInfo adInfo, AdData adData) {
        this.context = context;
        this.adInfo = adInfo;
        this.adData = adData;
    }

    @Override
    public final void onClick(View view) {
        if (adCallback != null) {
            NativeAd.NativeAdCallback callback = adCallback;
            // The callback is cast straight to AdClickHandler, so any other NativeAdCallback
            // implementation would throw ClassCastException here.
            AdClickHandler handler = (AdClickHandler) callback;
            handler.owner.registerAppNativeOnClickListener();
            AdTracker tracker = handler.owner.adTracker;
            // Click event codes 6, 3 and 1104; the show event in AdStateListener uses 5, 3 and
            // 1103.
            tracker.getEventReporter().event(6, 3, 1104, tracker.ad.trackUrls).send(tracker.context);
            if (handler.listener != null) {
                handler.listener.onAdClicked(view);
            }
        }
        int style = adData.style;
        AdConfig config;
        // Styles 9 and 11 both launch an intent. Only style 11 uses DeeplinkCallback, which starts
        // a download when the launch result is zero or less.
        if (style == 9) {
            IntentLauncher.launch(context, adData, new IntentLaunchCallback(this));
        } else if (style == 6) {
            // For style 6, nothing opens unless the ad has a valid video URL.
            if (adData.hasValidVideoUrl()) {
                WebActivity.start(context, adData);
            }
        } else if (style == 2) {
            config = adData.mediaInfo;
            // The downloader is made once and reused. AdStateListener.onDetached clears it, so the
            // next click makes a new one.
            if (adDownloader == null) {
                adDownloader = new AdDownloader();
                adDownloader.callback = new AdCloseListener(this);
            }
            context.getApplicationContext();
            adDownloader.download(adData);
        } else if (style == 11) {
            IntentLauncher.launch(context, adData, new DeeplinkCallback(this));
        }
        // This runs for every style, including styles that match no branch above.
        ReportManager.getInstance().reportWithTouch(context, adData.permissionUrls, touchPoint, adData.brandName);
    }

    // Records where the finger was lifted.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so only the position where the finger lifts is
        // stored.
        if (event.getAction() == 1) {
            if (touchPoint == null) {
                touchPoint = new TouchTracker.TouchPoint();
            }
            touchPoint.upX = event.getX();
            touchPoint.upY = event.getY();
            event.getRawX();
            touchPoint.getClass();
            event.getRawY();
            touchPoint.getClass();
        }
        // Returning false leaves the event unconsumed, so the view still delivers onClick.
        return false;
    }
}
