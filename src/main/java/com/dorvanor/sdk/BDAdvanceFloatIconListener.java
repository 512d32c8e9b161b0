package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/** Events of a float icon (plain or animated): the base events and its landing page closed. */
@Keep
public interface BDAdvanceFloatIconListener extends BDAdvanceBaseListener {
    void onActivityClosed();
}
