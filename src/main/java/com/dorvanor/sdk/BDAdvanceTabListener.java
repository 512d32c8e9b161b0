package com.dorvanor.sdk;

import androidx.annotation.Keep;

/** Result of a tab ad load. */
@Keep
public interface BDAdvanceTabListener {
    void onAdLoad(BDAdvanceTabAdItem item);

    void onAdFailed(int code, String message);
}
