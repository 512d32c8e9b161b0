/*
 * Drives a splash ad view. The constructor builds a SplashAdLayout, wires the click, skip and
 * visibility-monitor listeners, and sets the skip text from the ad's style and countdown. showAd
 * reports a show event and the impression URLs, then starts a one-second countdown on the
 * main-thread handler. handleMessage ticks the countdown down and, at zero, clears the SDK's
 * current view and fires onClose. stopAd halts the countdown early and releases video.
 */
package app.splash;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.bridge.SplashAdHolder;
import ad.bridge.SplashListenerAdapter;

import com.dorvanor.sdk.BDAdvanceSplashAd;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.splash.SplashAdLayout;
import com.dorvanor.sdk.view.ViewMonitorView;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;
import com.wgs.sdk.third.jcvideo.JCVideoPlayerSimple;

import app.ad.tracking.AdConfig;
import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import download.AdDownloader;
import webview.CallbackHandler;
import ad.report.CountInfoReporter;

public final class SplashAdController implements SplashHost, CallbackHandler.HandlerCallback {
    /**
     * Seconds left before the ad closes itself; handleMessage lowers it by one per tick.
     */
    public int countdown = 5;
    /**
     * Bound to the main looper, so countdown ticks run on the UI thread and can update the skip
     * text directly.
     */
    public final CallbackHandler handler = new CallbackHandler(Looper.getMainLooper(), this);
    public Context context;
    public final AdData adConfig;
    public Listener listener;
    public AdDownloader renderer;
    public SplashAdLayout splashView;
    public boolean clickable;
    /**
     * Set by the first showAd, so impression URLs are sent once however many times the ad is
     * shown.
     */
    public boolean exposed = false;
    public JCVideoPlayerSimple videoPlayer;

    public SplashAdController(@Nullable Context context, @Nullable AdData adModel) {
        this.context = context;
        this.adConfig = adModel;
        // adModel is read right away, so a null one throws. Only a positive mediaInfo countdown
        // replaces the default: 3 gives a 3-second countdown, while 0 keeps 5.
        AdConfig mediaInfo = adModel.mediaInfo;
        if (mediaInfo != null && mediaInfo.countdown > 0) {
            this.countdown = mediaInfo.countdown;
        }

        this.splashView = new SplashAdLayout(this.context);

        // Style 1 makes the image the click target; every other style uses the video frame.
        if (this.adConfig.style == 1) {
            this.splashView.getImageView().setOnClickListener(new AdGroup(this));
        } else {
            this.splashView.getVideoFl().setOnClickListener(new AdGroup(this));
        }

        this.splashView.getTextView().setOnClickListener(new SkipClickListener(this));

        ViewMonitorView viewMonitorView = new ViewMonitorView(this.context, this.splashView);
        this.splashView.addView(viewMonitorView);
        viewMonitorView.setViewMonitorListener(new MonitorListener(this));

        // Style 1 shows the countdown at once, style 2 hides the skip text, and any other style
        // leaves the text as the layout built it.
        int style = adModel.style;
        if (style == 1) {
            setCountdownText(this.countdown);
        } else if (style == 2) {
            this.splashView.getTextView().setVisibility(View.GONE);
        }
    }

    public static void showAd(SplashAdController adController) {
        if (adController.listener != null) {
            // The listener has to be a SplashListenerAdapter; any other Listener type fails this
            // cast.
            SplashListenerAdapter adapter = (SplashListenerAdapter) adController.listener;
            SplashAdHolder holder = adapter.errorCallback.holder;
            CountInfoReporter event = new CountInfoReporter(5, 3, holder.reportConfig.positionId, 1103);
            event.requestId = holder.splashAd.requestId;
            event.setSlot(holder.reportConfig);
            holder.splashAd.getReportUtils().report(event);
            event.setAd(holder.reportConfig);
            BDAdvanceBaseListener baseListener = holder.splashAd.listener;
            if (baseListener != null) {
                baseListener.onAdShow();
            }
        }

        // Queues the first tick one second out; handleMessage then re-queues each following tick.
        adController.handler.sendEmptyMessageDelayed(1, 1000L);

        // impression URLs are reported only on the first show
        if (!adController.exposed) {
            adController.exposed = true;
            ReportManager reportManager = ReportManager.getInstance();
            Context context = adController.context;
            AdData adModel = adController.adConfig;
            String[] impressionUrls = adModel.exposeUrls;
            reportManager.reportAll(context, adModel.brandName, impressionUrls);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        // With countdown 2, the first tick shows "1s Skip" and re-queues. The second tick reaches
        // 0, shows "Skip", closes the ad and drops pending ticks. A countdown already at or below
        // 0 goes negative and stops without closing.
        if (msg.what == 1) {
            countdown--;
            setCountdownText(countdown);
            if (countdown == 0) {
                if (listener != null) {
                    BDAdvanceSplashAd splashAd = ((SplashListenerAdapter) listener).errorCallback.holder.splashAd;
                    splashAd.currentView = null;
                    if (splashAd.listener != null) {
                        splashAd.listener.onClose();
                    }
                }
                handler.removeCallbacksAndMessages(null);
            } else if (countdown > 0) {
                handler.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }

    public final void stopAd() {
        // Dropping pending ticks first keeps handleMessage from reaching zero and firing onClose
        // after the ad has been stopped.
        this.handler.removeCallbacksAndMessages(null);
        this.setCountdownText(0);
        // Video is released only when a player has been assigned.
        if (this.videoPlayer != null) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    public final void setCountdownText(int timeInSeconds) {
        TextView tvSkip;
        if (splashView == null || null == (tvSkip = splashView.getTextView())) return;
        // Positive values show, for example, "3s Skip"; zero or negative values show plain "Skip".
        // A missing layout or text view makes this a no-op.
        if (timeInSeconds > 0) {
            tvSkip.setText(timeInSeconds + "s Skip");
        } else {
            tvSkip.setText("Skip");
        }
    }
}
