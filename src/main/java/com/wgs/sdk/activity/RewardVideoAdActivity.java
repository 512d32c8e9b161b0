package com.wgs.sdk.activity;

import android.os.Bundle;
import android.os.CountDownTimer;

import app.ad.tracking.ReportManager;
import app.ads.RewardCountDownTimer;
import app.ads.RewardVideoCountdownTimer;

import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

import reward.AdEvents;
import reward.RewardCallback;

/**
 * The SDK's reward video page: plays the loaded video of RewardCallback.onShow. When the video
 * ends (or, if it never starts, when its time is up) the viewer is rewarded and may close; the
 * skip button shows after SKIP_SECONDS and ends the video without reward.
 */
public class RewardVideoAdActivity extends BaseVideoAdActivity {
    /** The video to show, handed over by RewardCallback.onShow. */
    public static RewardCallback adCallback;

    /** The video is given this long to start before it counts as watched. */
    public static final long START_TIMEOUT_MS = 30000L;

    public AdEvents.AdEventListener adListener;
    /** Cancelled once playback starts; its end completes a video that never started. */
    public CountDownTimer startTimer;
    public boolean rewarded;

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
        showVideoPage();
        skipTimer = new RewardCountDownTimer(this, SKIP_SECONDS * 1000L).start();
        startTimer = new RewardVideoCountdownTimer(this, START_TIMEOUT_MS).start();
        ReportManager.getInstance().reportAll(this, adData.brandName, adData.exposeUrls);
        if (adListener != null) {
            adListener.onAdShow();
        }
    }

    @Override
    protected void onVideoClicked() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /** The video ended: watched to the end it earns the reward; either way it may be closed. */
    @Override
    public void onCompletion() {
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        showClose();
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
