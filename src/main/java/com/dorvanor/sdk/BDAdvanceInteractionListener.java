/*
 * Callbacks of an interstitial; onAdSuccess comes from onAdReady once an ad is ready.
 */
package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

@Keep
public interface BDAdvanceInteractionListener extends BDAdvanceBaseListener {
    void onAdSuccess();

    void onAdClose();
}
