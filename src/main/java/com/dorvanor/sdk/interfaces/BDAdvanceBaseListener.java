package com.dorvanor.sdk.interfaces;

import androidx.annotation.Keep;

/** Events every ad format reports to the app. */
@Keep
public interface BDAdvanceBaseListener {
    void onAdShow();

    void onAdClicked();

    void onAdFailed(int code, String message);

    void onDeeplinkCallback(boolean success);
}
