package com.dorvanor.sdk;

import androidx.annotation.Keep;

/** The host app's own ad channel: asked to load, then to show, when scheduling routes to it. */
@Keep
public interface BDAppChannelListener {
    void loadAppChannelAd();

    void showAppChannelAd();
}
