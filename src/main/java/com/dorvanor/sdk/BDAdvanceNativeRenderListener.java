package com.dorvanor.sdk;

import android.view.View;

import androidx.annotation.Keep;

import java.util.List;

/** Result of a native render load, and the events of one rendered item. */
@Keep
public interface BDAdvanceNativeRenderListener extends com.dorvanor.sdk.interfaces.AdFailedListener {
    void onAdLoad(List<BDAdvanceNativeRenderItem> items);

    @Keep
    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked(View view);

        void onDeeplinkCallback(boolean success);
    }
}
