package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/** Events of a custom banner: the base events, the banner shown in its container, its page closed. */
@Keep
public interface BDAdvanceCustomBannerListener extends BDAdvanceBaseListener {
    void onRenderSuccess();

    void onActivityClosed();
}
