/*
 * Shows a splash screen whose progress bar advances one step every 80 ms while an interstitial ad
 * loads, then opens MainActivity. onCreate stores ad unit IDs in MMKV and resets two daily values
 * when the stored day of month differs from today. It then calls initView, initData and
 * initLuckySpinData in that order; initView must come first because the timer and the ad callbacks
 * write to progressBar. Leaving happens through toMainActivity, which is reached when the timer
 * reaches 100, when the ad fails to load, or when the ad closes.
 */
package com.renrevex.asd;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import text.TextHelper;
import com.google.gson.Gson;
import com.jalmezo.bi.BiController;
import com.pribelio.business.BaseAdListener;
import com.pribelio.business.ad.BnInterstitialAd;
import com.renrevex.asd.base.BaseActivity;
import com.renrevex.asd.money.bamboo.game.wheel.model.WheelConfig;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Objects;

import app.data.StringConstants;

import app.wheel.game.WheelManager;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Null until initView runs.
     */
    private ProgressBar progressBar;
    /**
     * Counts from 0 to 100. The message that moves it from 99 to 100 schedules one more tick, and
     * that tick navigates, so leaving by timer takes about 100 × 80 ms = 8 s.
     */
    private int progressNumber = 0;
    /**
     * Built without an explicit Looper, so it uses the looper of the thread that constructs the
     * activity, which is the main thread, where touching views is allowed.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only what == 1 drives the timer. Other messages are returned as handled and ignored.
            if (msg.what == 1) {
                if (progressNumber == 100) {
                    toMainActivity();
                } else {
                    progressNumber++;
                    progressBar.setProgress(progressNumber);
                    // Each tick posts the next one, so removeCallbacksAndMessages(null) ends the
                    // whole chain.
                    handler.sendEmptyMessageDelayed(1, 80);
                }
            }
            return true;
        }
    });
    private void initData() {
        String mmkvKey = StringConstants.textValue;
        String initialValue = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
        String prefKey = StringConstants.textValue;
        // mmkvKey and prefKey are the same constant, so this reads and writes a single entry. A
        // missing key yields the default, which is built by the same call as initialValue.
        if (Objects.equals(MMKV.defaultMMKV().decodeString(mmkvKey, TextHelper.xorToUtf8String(new byte[]{}, new byte[]{})), initialValue)) {
            MMKV.defaultMMKV().encode(prefKey, TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        }
        // On API 33 and above, a runtime permission is requested before the timer and ad start.
        // Below that, both start at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionMediator builder = PermissionX.init(this);

            PermissionBuilder request = builder.permissions(TextHelper.xorToUtf8String(new byte[]{},new byte[]{}));
            // 显示权限说明对话框
            request.onExplainRequestReason((helper, permissionList) -> {
                // The dialog text joins two string resources with a newline. R.string.Accept is
                // the confirm button label.
                helper.showRequestReasonDialog(permissionList, SplashActivity.this.getString(R.string.permission_tip) + "\n" + SplashActivity.this.getString(R.string.permission_description), SplashActivity.this.getString(R.string.Accept));

            });
            // 无论结果如何都继续启动流程
            request.request((allGranted, grantedList, deniedList) -> {
                // Runs whatever allGranted is, so a denial still continues to the main screen.
                handler.sendEmptyMessage(1);
                showSplashAd();
            });
        } else {
            handler.sendEmptyMessage(1);
            showSplashAd();
        }
    }

    /**
     * Parses a JSON asset into WheelConfig with Gson and passes it, with the application context,
     * to the WheelManager singleton. On IOException the error is only printed and WheelManager is
     * not initialised here.
     */
    private void initLuckySpinData() {
        try {
            InputStream assetsInputStream = SplashActivity.this.getResources().getAssets().open(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            InputStreamReader inputStreamReader = new InputStreamReader(assetsInputStream);
            WheelConfig wheelSegment = new Gson().fromJson(inputStreamReader, WheelConfig.class);
            WheelManager.Holder.INSTANCE.init(SplashActivity.this.getApplication(), wheelSegment);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set in showSplashAd and nulled in onDestroy. Callers check for null.
     */
    private BnInterstitialAd interstitialAd;

    private void initView() {
        progressBar = findViewById(R.id.progress_horizontal);
    }

    /**
     * 获取全屏 插页 广告 。
     */
    private void showSplashAd() {
        Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        interstitialAd = new BnInterstitialAd(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), this, "", new BaseAdListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                // The ad is shown at once only when the window has focus. Otherwise
                // onWindowFocusChanged shows it later.
                if (interstitialAd != null) {
                    if (SplashActivity.this.hasWindowFocus()) {
                        interstitialAd.show();
                    }

                    handler.removeCallbacksAndMessages(null);//移除计时器，不然进度条会加满
                    // With the timer stopped, only onAdClose leads onward after a successful load.
                    progressBar.setProgress(100);
                }
            }

            @Override
            public void onAdReward() {
            }

            @Override
            public void onAdLoadError(@Nullable String p0, @Nullable String p1) {
                Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + p1);
                // A load failure fills the bar and leaves immediately instead of waiting out the
                // timer.
                progressBar.setProgress(100);
                toMainActivity();
            }

            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                toMainActivity();
            }
        });
        interstitialAd.load();
    }

    private void toMainActivity() {
        // Clearing queued ticks first keeps a pending tick from calling this again after finish().
        handler.removeCallbacksAndMessages(null);//移除计时器

        Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),TextHelper.xorToUtf8String(new byte[]{},new byte[]{}) + getIntent().getIntExtra(TextHelper.xorToUtf8String(new byte[]{},new byte[]{}), 999));
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared and the
        // existing instance receives the intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Forwards an int extra from the launching intent, or 999 when that extra is absent.
        intent.putExtra(TextHelper.xorToUtf8String(new byte[]{},new byte[]{}), getIntent().getIntExtra(TextHelper.xorToUtf8String(new byte[]{},new byte[]{}), 999));
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // 插页广告ID
        String rewardedInterstitialId = TextHelper.xorToUtf8String(new byte[]{},new byte[]{});
        // These three IDs are rewritten on every launch, so the stored values always match the
        // current ones.
        MMKV.defaultMMKV().putString("ad_interstitial_id", rewardedInterstitialId);
        // 奖励插页 ID
        rewardedInterstitialId = TextHelper.xorToUtf8String(new byte[]{},new byte[]{});
        MMKV.defaultMMKV().putString("ad_reward_id", rewardedInterstitialId);
        // 原生广告ID
        String nativeId = TextHelper.xorToUtf8String(new byte[]{},new byte[]{});
        MMKV.defaultMMKV().putString("ad_native_id", nativeId);
        // The default of 0 is never a valid day of month, so the first run always resets. Example:
        // stored 14, today 15 → the int is set to 0 and the flag to false.
        int day = MMKV.defaultMMKV().decodeInt(TextHelper.xorToUtf8String(new byte[]{},new byte[]{}), 0);
        if (day != Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{},new byte[]{}), 0);
            MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{},new byte[]{}), false);
        }
        initView();
        initData();
        initLuckySpinData();
        BiController.reportPage(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the ad reference and the pending ticks stops the timer from navigating after
        // the activity is destroyed.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 窗口重新获得焦点时展示已加载的广告
     *
     * @param hasFocus If true, the window now has focus; if false, it has lost focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Shows an ad that finished loading while the window lacked focus. isReady keeps it
            // from showing before loading completes.
            if (null != interstitialAd && interstitialAd.isReady()) {
                interstitialAd.show();
            }
        }
    }
}
