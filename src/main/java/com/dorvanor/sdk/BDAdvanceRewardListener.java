/*
 * Callbacks of a reward video; onAdLoad comes from BDAdvanceRewardAd.onAdReady once a video is
 * ready.
 */
package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

@Keep
public interface BDAdvanceRewardListener extends BDAdvanceBaseListener {
    void onAdLoad();

    void onAdClose();

    void onPlayCompleted();

    void onReward();
}
