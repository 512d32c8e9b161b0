package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/** Events of a pic-text ad: the base events, the ad shown in its container, its page closed. */
@Keep
public interface BDAdvancePicTextListener extends BDAdvanceBaseListener {
    void onRenderSuccess();

    void onActivityClosed();
}
