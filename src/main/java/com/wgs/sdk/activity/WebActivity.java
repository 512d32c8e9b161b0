/*
 * Shows an ad's H5 page inside the activity. start builds the intent from the ad's videoUrl, and
 * onCreate reads the extras, wires the title bar buttons and loads the page in a NativeClickBinder
 * with three helper callbacks. Back steps through the page's own history before closing. Resume,
 * permission and activity results are passed on to the binder. onDestroy cancels the close timer,
 * closes the web view and tells AdActivityHost the page has closed.
 */
package com.wgs.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.nativead.NativeClickBinder;

import app.ad.tracking.AdData;
import app.ads.WebActivityCallback;
import app.ads.WebJsBridge;
import app.ads.WebPageListener;
import app.webad.bridge.AdActivityHost;
import reward.AdEvents;

/**
 * The SDK's landing page: an ad's H5 page (extra "url") in a WebTabView with a title bar. Its
 * close is passed to the ad waiting in AdActivityHost.
 */
public class WebActivity extends Activity {
    public static final String EXTRA_URL = "url";

    public NativeClickBinder webTab;
    public TextView titleView;
    public View titleBar;
    public View closeButton;
    public TextView rewardText;
    public CountDownTimer closeTimer;
    public AdEvents.AdEventListener adEventListener;
    /** The page's title mode, from its bxm://showTitle command ("0" hides the title bar). */
    public String title;
    public boolean jsLoaded;
    /** The activity (and task) that opened this page, when it was opened from another page. */
    public String sourceActivityName;
    public int sourceTaskId;

    /** Opens the landing page of an ad: its url is the ad's videoUrl. */
    public static void start(Context context, AdData adData) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, adData.videoUrl);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK; from an Activity the page joins the caller's
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wgs_activity_web);
        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);
        sourceActivityName = intent.getStringExtra("activityName");
        // Both source extras are optional: a missing name reads as null and a missing task id as
        // 0.
        sourceTaskId = intent.getIntExtra("taskId", 0);

        titleBar = findViewById(R.id.bxm_sdk_title_bar);
        titleView = findViewById(R.id.bxm_sdk_tv_title);
        rewardText = findViewById(R.id.bxm_sdk_tv_reward);
        closeButton = findViewById(R.id.bxm_sdk_iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });
        findViewById(R.id.bxm_sdk_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The binder and each of its three callbacks are handed this activity, and all listeners
        // are set before loadPage so none misses an early event.
        webTab = new NativeClickBinder(this, url);
        webTab.setOnClickResultCallback(new WebJsBridge(this));
        webTab.setOnWebViewListener(new WebPageListener(this));
        webTab.setOnRewardAdListener(new WebActivityCallback(this));
        // The close-button flag is an int extra that defaults to 0 when the caller did not set it.
        webTab.setIsShowActivityCloseButton(intent.getIntExtra("is_show_activity_close_button", 0));
        String entryAdId = intent.getStringExtra("entryAdId");
        // A null or empty entry ad id leaves the binder's own value untouched.
        if (!TextUtils.isEmpty(entryAdId)) {
            webTab.setEntryAdId(entryAdId);
        }
        ((FrameLayout) findViewById(R.id.bxm_sdk_web_container)).addView(webTab,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        webTab.loadPage();
    }

    public void updateTitle() {
        // Only the exact string "0" hides the bar; null or any other value shows it, so calling
        // this before the page sent its command shows the title bar.
        titleBar.setVisibility("0".equals(title) ? View.GONE : View.VISIBLE);
    }

    public void finishPage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // With web history the back key navigates the page back; only on its first page does it
        // finish the activity.
        if (webTab != null && webTab.canGoBack()) {
            webTab.goBack();
        } else {
            finishPage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webTab != null) {
            webTab.onResume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webTab != null) {
            // Only the request code and grant results reach the binder; the permission names are
            // dropped.
            webTab.onPermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webTab != null) {
            webTab.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled only if something set it, so no later tick or finish runs on a
        // destroyed page.
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        if (webTab != null) {
            webTab.closeWebView();
        }
        // Runs on every destroy, whether the page was closed by button, back key or the system, so
        // the waiting ad hears each close.
        AdActivityHost.instance.notifyClosed();
        super.onDestroy();
    }
}
