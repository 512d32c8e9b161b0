package com.wgs.sdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.ads.RewardCountDownTimer;
import app.ads.RewardVideoCountdownTimer;
import app.identity.UidHelper;

import com.wgs.sdk.third.jcvideo.JCVideoPlayer;
import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

import reward.AdEvents;
import reward.RewardCallback;

/**
 * The SDK's reward video page: plays the loaded video of RewardCallback.onShow. When the video
 * ends (or, if it never starts, when its time is up) the viewer is rewarded and may close; the
 * skip button shows after SKIP_SECONDS and ends the video without reward.
 */
public class RewardVideoAdActivity extends Activity implements JCVideoPlayer.JcVideoListener {
    /** The video to show, handed over by RewardCallback.onShow. */
    public static RewardCallback adCallback;

    public static final int SKIP_SECONDS = 5;
    /** The video is given this long to start before it counts as watched. */
    public static final long START_TIMEOUT_MS = 30000L;

    public AdData adData;
    public AdEvents.AdEventListener adListener;
    public JCVideoPlayerStandard videoPlayer;
    public TextView skipView;
    public TextView closeView;
    public CountDownTimer skipTimer;
    /** Cancelled once playback starts; its end completes a video that never started. */
    public CountDownTimer startTimer;
    public download.DownloadListener downloadListener;
    public boolean rewarded;
    public boolean skipped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardCallback callback = adCallback;
        adCallback = null;
        if (callback == null) {
            finish();
            return;
        }
        adData = callback.adData;
        adListener = callback.adListener;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoPlayer = new JCVideoPlayerStandard(this);
        root.addView(videoPlayer, new FrameLayout.LayoutParams(-1, -1));
        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                if (adData.hasValidTargetUrl()) {
                    AdData page = new AdData();
                    page.videoUrl = adData.targetUrl;
                    WebActivity.start(RewardVideoAdActivity.this, page);
                }
            }
        });
        int margin = UidHelper.dpToPx(this, 16);
        skipView = label("Skip", Gravity.TOP | Gravity.RIGHT, margin, root);
        skipView.setVisibility(View.GONE);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipped = true;
                videoPlayer.resumeBySkipVideo();
            }
        });
        closeView = label("Close", Gravity.TOP | Gravity.RIGHT, margin, root);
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
        skipTimer = new RewardCountDownTimer(this, SKIP_SECONDS * 1000L).start();
        startTimer = new RewardVideoCountdownTimer(this, START_TIMEOUT_MS).start();
        ReportManager.getInstance().reportAll(this, adData.brandName, adData.exposeUrls);
        if (adListener != null) {
            adListener.onAdShow();
        }
    }

    private TextView label(String text, int gravity, int margin, FrameLayout root) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x99000000);
        view.setPadding(margin / 2, margin / 4, margin / 2, margin / 4);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, gravity);
        lp.setMargins(margin, margin, margin, margin);
        root.addView(view, lp);
        return view;
    }

    @Override
    public void onProgress(int current, int total) {
    }

    /** The video ended: watched to the end it earns the reward; either way it may be closed. */
    @Override
    public void onCompletion() {
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        skipView.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
        if (!skipped && !rewarded) {
            rewarded = true;
            ReportManager.getInstance().reportAll(this, adData.brandName, adData.completeUrls);
            if (adListener != null) {
                adListener.onPlayCompleted();
                adListener.onRewardVerify();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        if (startTimer != null) {
            startTimer.cancel();
        }
        JCVideoPlayer.releaseAllVideos();
        if (adListener != null && adData != null) {
            adListener.onAdClose();
        }
        super.onDestroy();
    }
}
