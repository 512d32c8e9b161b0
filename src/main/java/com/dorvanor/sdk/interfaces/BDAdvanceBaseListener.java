package com.dorvanor.sdk.interfaces;

import androidx.annotation.Keep;

/** Events every ad format reports to the app. */
@Keep
public interface BDAdvanceBaseListener extends AdFailedListener {
    void onAdShow();

    void onAdClicked();

    void onDeeplinkCallback(boolean success);
}
