package com.wgs.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvanor.sdk.R;

import app.ads.TaskDescriptionCallback;
import app.ads.WebCountDownTimer;
import reward.AdEvents;

/**
 * The SDK's plain landing page (extra "url"): it must be looked at for "countdown" seconds (default
 * 5) before its back and close show; then adEventListener hears onPlayCompleted. The task takes
 * the page's "title" and "icon".
 */
public class DefWebActivity extends Activity {
    public TextView countdownView;
    public boolean countingDown;
    public AdEvents.AdEventListener adEventListener;
    public WebCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wgs_activity_def_web);
        WebView webView = findViewById(R.id.bxm_sdk_def_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.bxm_sdk_iv_close).setOnClickListener(close);
        findViewById(R.id.bxm_sdk_iv_back).setOnClickListener(close);
        countdownView = findViewById(R.id.bxm_sdk_tv_countdown);
        countingDown = true;
        countDownTimer = new WebCountDownTimer(this, getIntent().getIntExtra("countdown", 5) * 1000L);
        countDownTimer.start();
        String icon = getIntent().getStringExtra("icon");
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(this).asBitmap().load(icon).into(new TaskDescriptionCallback(this, getIntent().getStringExtra("title")));
        }
    }

    @Override
    public void onBackPressed() {
        if (!countingDown) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
