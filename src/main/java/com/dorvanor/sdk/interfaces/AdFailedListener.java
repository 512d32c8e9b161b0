package com.dorvanor.sdk.interfaces;

import androidx.annotation.Keep;

/** Told that an ad could not be had, with its code and message. */
@Keep
public interface AdFailedListener {
    void onAdFailed(int code, String message);
}
