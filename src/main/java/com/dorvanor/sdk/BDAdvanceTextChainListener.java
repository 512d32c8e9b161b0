package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/** Events of a text-chain ad: shown on the screen, clicked, failed, deeplink opened or not. */
@Keep
public interface BDAdvanceTextChainListener extends BDAdvanceBaseListener {
}
