/*
 * Callbacks of a full-screen video; onAdLoad comes from BDAdvanceFullVideoAd.onAdReady once a
 * video is ready.
 */
package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

@Keep
public interface BDAdvanceFullVideoListener extends BDAdvanceBaseListener {
    void onAdLoad();

    void onAdClose();

    void onSkippedVideo();

    void onVideoComplete();
}
