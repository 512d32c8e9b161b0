/*
 * Relays reward-video ad events from the SDK into the page held by a WebTabView by evaluating
 * JavaScript callbacks, and keeps two flags on that controller in step. onAdLoad sets
 * hasPendingUpload and clears pageLoaded, onReward sets pageLoaded, and onAdClose reads it to call
 * onRewardBack after a reward or onRewardBackClose otherwise. Load failure and close both reset
 * the two flags. On close, when the hosting web activity was opened from a screen activity, its
 * task is moved back to the front.
 */
package com.dorvanor.sdk.view;

import android.app.ActivityManager;
import android.text.TextUtils;

import bridge.ChannelBridge;

import app.util.ui.DebugLog;

import com.dorvanor.sdk.BDAdvanceRewardListener;
import com.wgs.sdk.activity.WebActivity;

import app.ads.WebActivityCallback;

public final class JsRewardListener implements BDAdvanceRewardListener {
    /**
     * Echoed as the first part of the onDPStatus argument in onDeeplinkCallback.
     */
    public final String deeplinkParam;
    public final WebTabView controller;

    public JsRewardListener(WebTabView controller, String deeplinkParam) {
        this.controller = controller;
        this.deeplinkParam = deeplinkParam;
    }
    @Override
    public void onAdLoad() {
        ChannelBridge.log("Load RewardVideo Success");
        controller.hasPendingUpload = true;
        // Clears any reward mark left from an earlier ad, so a close without onReward reports
        // onRewardBackClose.
        controller.pageLoaded = false;
        controller.evaluateJs("javascript:loadVideoBack(\"1\")");
    }

    @Override
    public void onAdFailed(int code, String error) {
        ChannelBridge.log("Load RewardVideo Fail " + code + "---" + error);
        controller.evaluateJs("javascript:loadVideoBack(\"-1\")");
        controller.hasPendingUpload = false;
        controller.pageLoaded = false;
    }

    @Override
    public void onAdShow() {
        controller.evaluateJs("javascript:onRewardBackShow()");
    }

    @Override
    public void onAdClicked() {
        controller.evaluateJs("javascript:onRewardBackClicked()");
    }

    @Override
    public void onAdClose() {
        ChannelBridge.log("RewardVideo onAdClose---onRewardBack：" + controller.pageLoaded);
        // pageLoaded is set true only by onReward, so this branch separates a rewarded view from
        // an early close.
        if (controller.pageLoaded) {
            controller.evaluateJs("javascript:onRewardBack()");
        } else {
            controller.evaluateJs("javascript:onRewardBackClose()");
        }
        // Reset after notifying the page so the next ad starts without a stale reward mark.
        controller.hasPendingUpload = false;
        controller.pageLoaded = false;
        if (null != controller.rewardAdListener) {
            // The cast throws ClassCastException if rewardAdListener holds any other type.
            WebActivityCallback callback = (WebActivityCallback) controller.rewardAdListener;
            // when opened from the screen activity, bring the original task back to the front
            if (!TextUtils.isEmpty(callback.webActivity.sourceActivityName)
                    && callback.webActivity.sourceActivityName.contains("screen.ScreenActivity")) {
                ActivityManager activityManager = (ActivityManager) callback.webActivity.getApplicationContext()
                        .getSystemService("activity");
                WebActivity activity = callback.webActivity;
                int sourceTaskId = activity.sourceTaskId;
                // A sourceTaskId of zero or less falls back to this activity's own task id.
                activityManager.moveTaskToFront(sourceTaskId <= 0 ? activity.getTaskId() : sourceTaskId, 0);
            }
        }
    }

    @Override
    public void onPlayCompleted() {
        ChannelBridge.log("RewardVideo onPlayCompleted");
        controller.evaluateJs("javascript:onRewardBackPlayCompleted()");
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (success) {
            // With deeplinkParam "abc", success sends onDPStatus("abc,1") and failure sends
            // onDPStatus("abc,2").
            String js = "javascript:onDPStatus(\"" + deeplinkParam + "," + 1 + "\")";
            controller.evaluateJs(js);
        } else {
            String js = "javascript:onDPStatus(\"" + deeplinkParam + "," + 2 + "\")";
            controller.evaluateJs(js);
        }
        if (null != controller.rewardAdListener) {
            DebugLog.log("onDeeplinkCallback, \u662f\u5426\u6210\u529f -> " + success);
        }
    }

    @Override
    public void onReward() {
        ChannelBridge.log("RewardVideo onReward");
        // Set before notifying the page; onAdClose reads this flag to choose onRewardBack.
        controller.pageLoaded = true;
        controller.evaluateJs("javascript:onRewardBackReward()");
    }
};
