package com.dorvanor.sdk;

import androidx.annotation.Keep;

/** Told when the user closed an ad view and the SDK removed it from its container. */
@Keep
public interface BDAdvanceCloseViewListener {
    void onClosed();
}
