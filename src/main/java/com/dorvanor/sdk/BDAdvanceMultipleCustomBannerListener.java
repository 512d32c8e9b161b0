package com.dorvanor.sdk;

import androidx.annotation.Keep;

/** Events of a banner grid: the grid failed, and each child banner's click. */
@Keep
public interface BDAdvanceMultipleCustomBannerListener {
    void onAdFailed(int code, String message);

    void onChildAdClicked(int index);
}
