/*
 * Callbacks of a splash; onAdSuccess comes just before the splash is put into the container.
 */
package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

@Keep
public interface BDAdvanceSplashListener extends BDAdvanceBaseListener {
    void onAdSuccess();

    void onClose();
}
