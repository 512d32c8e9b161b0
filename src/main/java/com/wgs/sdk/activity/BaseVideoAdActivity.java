package com.wgs.sdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ad.tracking.AdData;
import app.identity.UidHelper;

import com.wgs.sdk.third.jcvideo.JCVideoPlayer;
import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

/**
 * The page of the SDK's full-screen and reward videos: adData's video on black; a click on it opens
 * the ad's target url; Skip (shown after SKIP_SECONDS) ends the video, Close (shown once it ended)
 * closes the page.
 */
public abstract class BaseVideoAdActivity extends Activity implements JCVideoPlayer.JcVideoListener {
    public static final int SKIP_SECONDS = 5;

    public AdData adData;
    public JCVideoPlayerStandard videoPlayer;
    public TextView skipView;
    public TextView closeView;
    public CountDownTimer skipTimer;
    public boolean skipped;
    public download.DownloadListener downloadListener;

    /** Lays out the page and prepares adData's video. */
    protected void showVideoPage() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoPlayer = new JCVideoPlayerStandard(this);
        root.addView(videoPlayer, new FrameLayout.LayoutParams(-1, -1));
        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClicked();
                if (adData.hasValidTargetUrl()) {
                    AdData page = new AdData();
                    page.videoUrl = adData.targetUrl;
                    WebActivity.start(BaseVideoAdActivity.this, page);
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
                onSkipped();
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
    }

    /** The video was clicked; its target url opens next. */
    protected abstract void onVideoClicked();

    /** Skip was clicked; the video ends next. */
    protected void onSkipped() {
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

    /** The video ended: Skip gives way to Close. */
    protected void showClose() {
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        skipView.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
    }
}
