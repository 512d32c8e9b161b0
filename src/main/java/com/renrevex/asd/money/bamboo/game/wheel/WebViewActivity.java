/*
 * Hosts a full-screen WebView game page and connects it to native storage, coins, analytics and
 * ads. The page calls JsBridge methods on the WebView's background thread. Bridge methods that
 * touch views post that work to the main thread; the others read or write SettingsStore directly.
 * Rewarded-video results flow the other way: an ad listener updates stored state, then calls
 * WheelManager's callback. onCreate sets that callback to this activity's WheelCallback, which
 * evaluates JavaScript in the page. Several bridge calls return early while the callback is null,
 * that is before onCreate sets it or after onDestroy clears it.
 */
package com.renrevex.asd.money.bamboo.game.wheel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import text.TextHelper;
import app.wheel.game.WheelManager;
import app.data.CoinStore;
import app.prefs.SettingsStore;
import listener.WheelCallback;

import com.google.gson.Gson;
import com.renrevex.asd.R;
import com.jalmezo.bi.BiController;
import com.pribelio.business.BaseAdListener;
import com.pribelio.business.ad.BnNativeAd;
import com.pribelio.business.ad.BnRewardedVideo;
import com.renrevex.asd.money.bamboo.game.wheel.model.ExchangeItem;
import com.renrevex.asd.money.bamboo.game.wheel.model.GameCount;
import com.renrevex.asd.money.bamboo.game.wheel.model.PrizeRecord;
import com.renrevex.asd.money.bamboo.game.wheel.model.RewardTime;
import com.renrevex.asd.money.bamboo.game.wheel.model.UserChip;
import com.renrevex.asd.money.bamboo.game.wheel.model.WheelConfig;
import com.renrevex.asd.money.bamboo.game.wheel.view.AppWebView;

import java.util.List;

public class WebViewActivity extends AppCompatActivity {

    /**
     * True from a showNativeAdView request until the ad is hidden or closed. onAdLoaded shows the
     * ad only while this is still true, so a hide that arrives before loading finishes keeps the
     * ad off screen.
     */
    private boolean showingNativeAd = false;

    /**
     * Clears the flag as well as hiding the container, so a native ad still loading does not
     * appear when it arrives. showRewardDoubleScore also calls this before its video.
     */
    public final void hideNativeAdView() {
        showingNativeAd = false;
        mRlNativeContent.setVisibility(View.GONE);
    }

    /**
     * Main-thread handler that moves bridge and ad callbacks onto the UI thread. onDestroy and
     * onBackPressed set it to null, and the ad listeners check for null before posting.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Object exposed to the page's script. Its methods run on the WebView's background thread, not
     * the UI thread, so those that touch views or start ads post the work to the handler or to
     * runOnUiThread.
     */
    public final class JsBridge {

        @JavascriptInterface
        public void gotoVideoPlayAddTimes() {
            if (WheelManager.Holder.INSTANCE.callback == null) return;
            // The click is reported as soon as the page asks, whether or not the video later
            // loads.
            BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showRewardAddTimes();
                }
            });
        }

        @JavascriptInterface
        public void hideNativeAd() {
            if (WheelManager.Holder.INSTANCE.callback == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    hideNativeAdView();
                }
            });
        }

        @JavascriptInterface
        public void showNativeAd() {
            if (WheelManager.Holder.INSTANCE.callback == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showNativeAdView();
                }
            });

        }

        /**
         * The runnable captures score; it later becomes both the coins added on reward and the
         * value sent back to the page.
         */
        @JavascriptInterface
        public void gotoVideoPlayDoubleScore(int score) {
            if (WheelManager.Holder.INSTANCE.callback == null) return;
            BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showRewardDoubleScore(score);
                }
            });
        }

        @JavascriptInterface
        public void gotoPlayVideoDoubleScore(int score) {
            // kept for the page's interface; nothing to do here
        }

        /**
         * Adds score to the curScore of the config JSON stored in SettingsStore, not to the
         * in-memory config. For example, a stored curScore of 40 plus a score of 10 sets
         * manager.wheelConfig to 50 and saves it. With no stored JSON the sum starts from 0. If
         * manager.wheelConfig is null nothing is saved, but the click is still reported.
         */
        @JavascriptInterface
        public void gameGetScore(int score) {
            WheelManager manager = WheelManager.Holder.INSTANCE;
            if (manager.callback == null) return;
            SettingsStore store = SettingsStore.getInstance(mContext.getApplicationContext());
            String configJson = store.getString(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), "");
            WheelConfig savedConfig = !TextUtils.isEmpty(configJson) ? store.gsonInstance.fromJson(configJson, WheelConfig.class) : null;
            int currentscore = (savedConfig != null ? savedConfig.getCurScore() : 0) + score;
            WheelConfig config = manager.wheelConfig;
            if (config != null) {
                config.setCurScore(currentscore);
                SettingsStore.getInstance(manager.application).saveConfig(manager.wheelConfig);
            }
            BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        }

        @JavascriptInterface
        public String getWheelConfig() {
            // Returns the stored config JSON, or an empty string when none is saved, which is the
            // same default gameGetScore tests for.
            return SettingsStore.getInstance(mContext.getApplicationContext()).getString(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), "");
        }

        @JavascriptInterface
        public void setWheelConfig(String config) {
            SettingsStore.getInstance(mContext.getApplicationContext()).putValue(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), config);

        }

        @JavascriptInterface
        public void doExchange(String exchangeItemStr) {
            if (WheelManager.Holder.INSTANCE.callback == null) return;
            ExchangeItem item = gson.fromJson(exchangeItemStr, ExchangeItem.class);
        }

        /**
         * When the callback is set, the list is parsed and re-serialized with manager.gson into
         * manager.application's store. The raw string from the page is then written as well,
         * whether or not the callback is set.
         */
        @JavascriptInterface
        public void setPrizeRecord(String prizeRecord) {
            WheelManager manager = WheelManager.Holder.INSTANCE;
            if (manager.callback != null) {
                List<PrizeRecord> prizeRecordList = gson.fromJson(prizeRecord, new PrizeRecordListType().getType());
                SettingsStore.getInstance(manager.application).putValue(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), manager.gson.toJson(prizeRecordList));
            }
            SettingsStore.getInstance(mContext.getApplicationContext()).putValue(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), prizeRecord);
        }

        /**
         * refresh is not read; the stored string is returned as saved.
         */
        @JavascriptInterface
        public String getPrizeRecord(boolean refresh) {
            return SettingsStore.getInstance(mContext.getApplicationContext()).getString(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        }

        @JavascriptInterface
        public void gameExit() {
            // Closing the activity leads to onDestroy, which clears the callback and tears down
            // the WebView.
            finish();
        }

        @JavascriptInterface
        public void setExchangeRecord(String exchangeRecord) {
            if (WheelManager.Holder.INSTANCE.callback != null) {
                List<ExchangeItem> exchangeItems = gson.fromJson(exchangeRecord, new ExchangeItemListType().getType());
            }
            SettingsStore.getInstance(mContext.getApplicationContext()).putValue(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), exchangeRecord);
        }

        @JavascriptInterface
        public String getExchangeRecord(boolean refresh) {
            return SettingsStore.getInstance(mContext.getApplicationContext()).getString(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        }

        /**
         * Only the last chip in the list decides the fragment report: giftId 2 reports 1.0, giftId
         * 7 reports 2.0, and any other id reports nothing. An empty list skips the check. The list
         * is then re-serialized into manager.application's store, and the raw string is written in
         * every case.
         */
        @JavascriptInterface
        public void setUserChips(String userChips) {
            WheelManager manager = WheelManager.Holder.INSTANCE;
            if (manager.callback != null) {
                List<UserChip> chipList = gson.fromJson(userChips, new UserChipListType().getType());
                BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                if (chipList.size() > 0) {
                    if (chipList.get(chipList.size() - 1).getGiftId() == 2L) {
                        BiController.reportFragment(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), Double.valueOf(1.0));
                    } else if (chipList.get(chipList.size() - 1).getGiftId() == 7L) {
                        BiController.reportFragment(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), Double.valueOf(2.0));
                    }
                }
                SettingsStore.getInstance(manager.application).putValue(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), manager.gson.toJson(chipList));
            }
            SettingsStore.getInstance(mContext.getApplicationContext()).putValue(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), userChips);
        }

        @JavascriptInterface
        public String getUserChips(boolean refresh) {
            return SettingsStore.getInstance(mContext.getApplicationContext()).getString(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        }

        @JavascriptInterface
        public int getCurrentCoins() {
            // The balance comes from CoinStore, which the double-score video's onAdReward
            // increases.
            return CoinStore.getCoins();
        }

        /**
         * The page chooses the key, so this pair gives it a general key-value store in
         * SettingsStore alongside the fixed keys used above.
         */
        @JavascriptInterface
        public void setStorage(String key, String value) {
            SettingsStore.getInstance(mContext.getApplicationContext()).putValue(key, value);
        }

        @JavascriptInterface
        public String getStorage(String key) {
            return SettingsStore.getInstance(mContext.getApplicationContext()).getString(key);
        }

        @JavascriptInterface
        public void showNavBar(boolean show) {
            // Uses runOnUiThread rather than handler, so it still works after onBackPressed has
            // set handler to null.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (show) {
                        rl_nav.setVisibility(View.VISIBLE);
                    } else {
                        rl_nav.setVisibility(View.GONE);
                    }
                }
            });

        }

    }

    private ProgressBar progressBar;
    public AppWebView webView;
    private TextView tv_title;
    public RelativeLayout rl_nav;

    /**
     * Container the WebView is added to in code; it is not declared in the layout.
     */
    private FrameLayout llWebviewContainer;
    /**
     * The WebView is built with the application context, not the activity, and added to
     * llWebviewContainer. destroyWebView later detaches it from whatever parent it has.
     */
    private void initWebView() {
        webView = new AppWebView(getApplicationContext());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        webView.setLayoutParams(layoutParams);

        llWebviewContainer.addView(webView);
        // The page title drives tv_title, and each page start and finish toggles the progress bar,
        // so every navigation shows the bar until that page has loaded.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tv_title.setText(title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // No cache is used, so every load fetches the page afresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // The bridge is registered before loadUrl because an interface added later only becomes
        // visible to the page after its next load.
        webView.addJavascriptInterface(new JsBridge(), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));//java对象映射JS对象, 别名
        webView.loadUrl(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));

    }
    /**
     * Hides any native ad, shows the loading dialog and loads a rewarded video, which onAdLoaded
     * then shows. On reward, the score is reported, added to CoinStore and sent back to the page
     * through callback.rewardDouleScore. Each close also posts a toast with the same score,
     * whether or not the reward fired. Load errors only dismiss the dialog.
     */
    public final void showRewardDoubleScore(int score) {
        hideNativeAdView();
        showLoading();
        rewarded = new BnRewardedVideo(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), WebViewActivity.this, "", new RewardAdListener() {
            @Override
            public void onAdDisplayed() {

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                hideLoading();
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            TextHelper.showToastMsg(WebViewActivity.this,"Earned "+score + " coins!");
                        }
                    });
                }
            }

            @Override
            public void onAdLoaded() {
                hideLoading();
                rewarded.show();
            }

            @Override
            public void onAdReward() {
                hideLoading();
                BiController.reportFragment(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), Double.valueOf(score));
                CoinStore.addCoins(score);
                if(handler!=null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread. callback is this activity's WheelCallback,
                            // which evaluates rewardDouleScore(score) in the page.
                            WheelManager.Holder.INSTANCE.callback.rewardDouleScore(score);
                        }
                    });
                }
            }

            @Override
            public void onAdLoadError(@Nullable String message, @Nullable String adError) {
                hideLoading();
            }


        });
        rewarded.load();
    }
    /**
     * Uses the same load-then-show flow as the double-score video, but the reward changes stored
     * counters instead of coins. The RewardTime limit drops by one and GameCount grows by
     * wheelConfig's rewardtime. For example, a limit of 3, a count of 5 and a rewardtime of 2
     * become 2 and 7. The page is then told through callback.execaddtimes.
     */
    public final void showRewardAddTimes() {
        showLoading();
        rewarded = new BnRewardedVideo(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), WebViewActivity.this, "", new BaseAdListener() {
            @Override
            public void onAdDisplayed() {

            }

            @Override
            public void onAdClicked() {
                // Unlike the double-score flow, a click here also dismisses the loading dialog.
                hideLoading();
            }

            @Override
            public void onAdLoaded() {
                hideLoading();
                rewarded.show();
            }

            @Override
            public void onAdReward() {
                hideLoading();
                WheelManager manager = WheelManager.Holder.INSTANCE;
                // Both entries must already be stored. Each is parsed with manager.gson, changed,
                // and written back as JSON under its key.
                String rewardTimeJson = SettingsStore.getInstance(manager.application).getString(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                RewardTime times = manager.gson.fromJson(rewardTimeJson, RewardTime.class);
                times.setLimittime(times.getLimittime() - 1);
                SettingsStore.getInstance(manager.application).putValue(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), manager.gson.toJson(times));

                String gameCountJson = SettingsStore.getInstance(manager.application).getString(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                GameCount count = manager.gson.fromJson(gameCountJson, GameCount.class);
                count.setCount(count.getCount() + manager.wheelConfig.getRewardtime());
                SettingsStore.getInstance(manager.application).putValue(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), manager.gson.toJson(count));

                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            WheelManager.Holder.INSTANCE.callback.execaddtimes();
                        }
                    });
                }
            }

            @Override
            public void onAdClose() {
                hideLoading();
            }

            @Override
            public void onAdLoadError(@Nullable String message, @Nullable String adError) {
                hideLoading();
            }


        });
        rewarded.load();
    }
    /**
     * Creates and loads a new native ad on each call. The container becomes visible only when
     * loading finishes while showingNativeAd is still true, and closing the ad hides it again. A
     * load error leaves the container as it was.
     */
    public final void showNativeAdView() {
        showingNativeAd = true;
        bnNativeAd = new BnNativeAd(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), this, "", new BaseAdListener() {
            @Override
            public void onAdDisplayed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                showingNativeAd = false;
                mRlNativeContent.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                if (showingNativeAd) {
                    mRlNativeContent.setVisibility(View.VISIBLE);
                    bnNativeAd.show();
                }
            }

            @Override
            public void onAdLoadError(@Nullable String message, @Nullable String adError) {

            }


            @Override
            public void onAdReward() {

            }
        });
        bnNativeAd.load();
    }

    /**
     * Each rewarded flow shows this dialog before loading and dismisses it on load, close, reward
     * or load error.
     */
    private void hideLoading() {
        TextHelper.dismissLoadingDialog();
    }
    private void showLoading() {
        TextHelper.showLoadingDialog(this);
    }

    /**
     * Parses JSON coming from the page; the re-serialized lists are written with manager.gson
     * instead.
     */
    private final Gson gson = new Gson();
    private WheelReceiver wheelReceiver;
    private BnNativeAd bnNativeAd;
    private RelativeLayout mRlNativeContent;
    private MediaPlayer getMorePlayer;
    private BnRewardedVideo rewarded;
    public Context mContext;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // On API 23 and above the light-status-bar flag makes the icons dark on the white bar.
        // Because setSystemUiVisibility replaces the flags, this call drops the LAYOUT_STABLE flag
        // set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(2131492989);
        progressBar = findViewById(R.id.progressBar);
        llWebviewContainer = findViewById(2131296897);
        mRlNativeContent = findViewById(2131297910);
        rl_nav = findViewById(2131297276);
        // The nav bar starts hidden; the page reveals it through showNavBar.
        rl_nav.setVisibility(View.GONE);
        tv_title = findViewById(R.id.tv_title);
        // Set before initWebView so the bridge methods that read it find it in place once the page
        // starts calling them.
        mContext = this;
        initWebView();
        // This layout button finishes the activity at once, skipping the WebView history that
        // onBackPressed walks first.
        findViewById(2131296669).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        wheelReceiver = new WheelReceiver();
        // Not exported, so broadcasts from other apps do not reach it; onDestroy unregisters it.
        registerReceiver(wheelReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        // The anonymous class extends this activity's inner WheelCallback, which shadows the
        // imported interface, so reward callbacks reach the page as JavaScript. Setting it also
        // lets through the bridge methods that return early on a null callback.
        WheelManager.Holder.INSTANCE.callback = new WheelCallback() {};
    }

    /**
     * Clears the handler first, so pending posts are dropped and the ad listeners stop posting. It
     * then releases the ads and the player and clears the callback, so later bridge calls from the
     * page return early. The receiver is unregistered and the WebView destroyed last.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mRlNativeContent != null) {
            mRlNativeContent.removeAllViews();
        }

        if (bnNativeAd != null) {
            bnNativeAd.release();
            bnNativeAd = null;
        }
        if (getMorePlayer != null) {
            getMorePlayer.release();
            getMorePlayer = null;
        }
        if (WheelManager.Holder.INSTANCE.callback != null)
            WheelManager.Holder.INSTANCE.callback = null;
        super.onDestroy();
        if (wheelReceiver != null)
            unregisterReceiver(wheelReceiver);
        destroyWebView();
    }

    /**
     * Blanks the page, detaches the view, disables JavaScript and clears its state before destroy,
     * and ignores any Throwable destroy throws. webView is then set to null, so a second call does
     * nothing, and WheelCallback and WheelReceiver skip their scripts.
     */
    public synchronized void destroyWebView() {
        if (this.webView != null) {
            this.webView.loadDataWithBaseURL((String) null, "", TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), null);
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup)parent).removeView(this.webView);
            }

            this.webView.stopLoading();
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.setVisibility(View.GONE);
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();

            try {
                this.webView.destroy();
            } catch (Throwable e) {
            }

            this.webView = null;
        }

    }
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            finish();
        }
    }

    /** The page's side of WheelManager.callback: each reward is passed on to the page's script. */
    public class WheelCallback implements listener.WheelCallback {
        public final WebViewActivity activity = WebViewActivity.this;

        @Override
        public void rewardDouleScore(int score) {
            if (webView != null) {
                // score is joined into the script as a number, so 25 gives
                // javascript:rewardDouleScore(25). EvaluateCallback ignores the script's result.
                webView.evaluateJavascript("javascript:rewardDouleScore(" + score + ")", new EvaluateCallback());
            }
        }

        @Override
        public void execaddtimes() {
            if (webView != null) {
                webView.evaluateJavascript("javascript:execaddtimes()", new EvaluateCallback());
            }
        }
    }

    /** Listener of the double-score video. */
    public abstract class RewardAdListener extends BaseAdListener {
        public final Context activity = WebViewActivity.this;
    }

    /**
     * Turns a matching broadcast into a script call. It joins the TextHelper pieces with the
     * boolean extra, which is false when absent, and the string extra, which appears as null when
     * absent. The script runs only if the WebView still exists.
     */
    public final class WheelReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}))) {
                String callback = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + intent.getBooleanExtra(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), false) + TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + intent.getStringExtra(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{})) + TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
                if (webView != null) {
                    webView.evaluateJavascript(callback, new EvaluateCallback());
                }
            }
        }
    }
}
