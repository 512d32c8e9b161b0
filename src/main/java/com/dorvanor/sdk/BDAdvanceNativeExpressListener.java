package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

import java.util.List;

/** Events of a native express load and of its items. */
@Keep
public interface BDAdvanceNativeExpressListener extends BDAdvanceBaseListener {
    void onAdLoad(List<BDAdvanceNativeExpressAdItem> items);

    void onAdClose();
}
