package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/** Events of a button ad: the base events and its landing page closed. */
@Keep
public interface BDAdvanceButtonListener extends BDAdvanceBaseListener {
    void onActivityClosed();
}
