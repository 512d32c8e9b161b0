package com.dorvanor.sdk;

import androidx.annotation.Keep;

/** Result of a tab ad load. */
@Keep
public interface BDAdvanceTabListener extends com.dorvanor.sdk.interfaces.AdFailedListener {
    void onAdLoad(BDAdvanceTabAdItem item);
}
