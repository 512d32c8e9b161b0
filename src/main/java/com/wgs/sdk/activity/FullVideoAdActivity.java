package com.wgs.sdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.identity.UidHelper;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;
import com.dorvanor.sdk.BDAdvanceFullVideoListener;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;
import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

/**
 * The SDK's full-screen video page: plays the video of a BDAdvanceFullVideoAd; it may be skipped
 * after SKIP_SECONDS, and closed once it ended or was skipped.
 */
public class FullVideoAdActivity extends Activity implements JCVideoPlayer.JcVideoListener {
    /** The ad to show, handed over by the ad's showAd. */
    public static BDAdvanceFullVideoAd fullVideoAd;
    public static AdChannelConfig adChannel;
    public static AdData pendingAdData;

    public static final int SKIP_SECONDS = 5;

    public BDAdvanceFullVideoAd advanceAd;
    public AdChannelConfig channel;
    public AdData adData;
    public JCVideoPlayerStandard videoPlayer;
    public TextView skipView;
    public TextView closeView;
    public CountDownTimer skipTimer;
    public boolean skipped;
    /** The ad's app download, made on the first click that downloads, and the host's listener of it. */
    public download.AdDownloader downloader;
    public download.DownloadListener downloadListener;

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
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoPlayer = new JCVideoPlayerStandard(this);
        root.addView(videoPlayer, new FrameLayout.LayoutParams(-1, -1));
        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count(6, 1104);
                if (listener() != null) {
                    listener().onAdClicked();
                }
                if (adData.hasValidTargetUrl()) {
                    AdData page = new AdData();
                    page.videoUrl = adData.targetUrl;
                    WebActivity.start(FullVideoAdActivity.this, page);
                }
            }
        });
        int margin = UidHelper.dpToPx(this, 16);
        skipView = label("Skip", margin, root);
        skipView.setVisibility(View.GONE);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipped = true;
                if (listener() != null) {
                    listener().onSkippedVideo();
                }
                videoPlayer.resumeBySkipVideo();
            }
        });
        closeView = label("Close", margin, root);
        closeView.setVisibility(View.GONE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(root);
        videoPlayer.setJcVideoListener(this);
        videoPlayer.setUp(adData.videoUrl, 1, "");
        videoPlayer.prepareVideo(0);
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

    private BDAdvanceFullVideoListener listener() {
        return advanceAd.listener;
    }

    private void count(int step, int code) {
        CountInfoReporter reporter = new CountInfoReporter(step, 3, advanceAd.adSlotId, code);
        reporter.applyConfig(channel);
        advanceAd.getReportUtils().report(reporter);
        reporter.sendCountInfo(this);
    }

    private TextView label(String text, int margin, FrameLayout root) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x99000000);
        view.setPadding(margin / 2, margin / 4, margin / 2, margin / 4);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.RIGHT);
        lp.setMargins(margin, margin, margin, margin);
        root.addView(view, lp);
        return view;
    }

    @Override
    public void onProgress(int current, int total) {
    }

    @Override
    public void onCompletion() {
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        skipView.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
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
