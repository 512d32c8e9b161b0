package com.dorvanor.sdk;

import android.view.View;

import androidx.annotation.Keep;

/** One loaded H5 tab ad: a page the app shows in a tab, with back navigation. */
@Keep
public interface BDAdvanceTabAdItem {
    void render();

    boolean canBack();

    void goBack();

    void destroy();

    View getView();

    void setAdListener(TabAdListener listener);

    @Keep
    interface TabAdListener {
        void onAdClick();

        void onAdDismiss();

        void onAdExposure();

        void onAdFailed();
    }
}
