package com.wgs.sdk.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;
import com.dorvanor.sdk.BDAdvanceFullVideoListener;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

/**
 * The SDK's full-screen video page: plays the video of a BDAdvanceFullVideoAd; it may be skipped
 * after SKIP_SECONDS, and closed once it ended or was skipped.
 */
public class FullVideoAdActivity extends BaseVideoAdActivity {
    /** The ad to show, handed over by the ad's showAd. */
    public static BDAdvanceFullVideoAd fullVideoAd;
    public static AdChannelConfig adChannel;
    public static AdData pendingAdData;

    public BDAdvanceFullVideoAd advanceAd;
    public AdChannelConfig channel;
    /** The ad's app download, made on the first click that downloads (the host's listener: downloadListener). */
    public download.AdDownloader downloader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceAd = fullVideoAd;
        channel = adChannel;
        adData = pendingAdData;
        fullVideoAd = null;
        pendingAdData = null;
        if (advanceAd == null || adData == null) {
            finish();
            return;
        }
        showVideoPage();
        skipTimer = new CountDownTimer(SKIP_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                skipView.setVisibility(View.VISIBLE);
            }
        }.start();
        count(5, 1103);
        ReportManager.getInstance().reportAll(this, adData.brandName, adData.exposeUrls);
        if (listener() != null) {
            listener().onAdShow();
        }
    }

    @Override
    protected void onVideoClicked() {
        count(6, 1104);
        if (listener() != null) {
            listener().onAdClicked();
        }
    }

    @Override
    protected void onSkipped() {
        if (listener() != null) {
            listener().onSkippedVideo();
        }
    }

    private BDAdvanceFullVideoListener listener() {
        return advanceAd.listener;
    }

    private void count(int step, int code) {
        CountInfoReporter reporter = new CountInfoReporter(step, 3, advanceAd.adSlotId, code);
        reporter.applyConfig(channel);
        advanceAd.getReportUtils().report(reporter);
        reporter.sendCountInfo(this);
    }

    @Override
    public void onCompletion() {
        showClose();
        if (!skipped) {
            count(7, 1105);
            ReportManager.getInstance().reportAll(this, adData.brandName, adData.completeUrls);
            if (listener() != null) {
                listener().onVideoComplete();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        JCVideoPlayer.releaseAllVideos();
        if (advanceAd != null && adData != null && listener() != null) {
            listener().onAdClose();
        }
        super.onDestroy();
    }
}
