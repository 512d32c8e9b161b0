package com.dorvanor.sdk;

import androidx.annotation.Keep;

/** Events of a pic-text grid: the grid shown or failed, and each child's click, page close and deeplink. */
@Keep
public interface BDAdvanceMultiplePicTextListener {
    void onRenderSuccess();

    void onAdFailed(int code, String message);

    void onChildAdClicked(int index);

    void onChildActivityClosed(int index);

    void onChildDeeplinkCallback(boolean success, int index);
}
