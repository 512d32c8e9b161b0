package com.dorvanor.sdk;

import android.view.View;

import androidx.annotation.Keep;

/** One loaded express ad: a ready-made view the app puts on screen and renders. */
@Keep
public interface BDAdvanceNativeExpressAdItem {
    int getAdType();

    View getExpressAdView();

    void render();
}
