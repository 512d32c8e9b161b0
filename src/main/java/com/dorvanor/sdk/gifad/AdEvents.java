/*
 * Declares the callbacks a splash ad sends to its host: view ready, render result, show, click,
 * dismiss, deeplink outcome and activity close.
 */
package com.dorvanor.sdk.gifad;

public interface AdEvents {
    interface Listener {
        void onViewReady(GifSplashView view);

        void onRenderSuccess();

        void onRenderFailed();

        void onAdShow();

        void onAdClicked();

        void onDismissed();

        void onDeeplinkCallback(boolean success);

        void onDeeplinkResult(int code);

        void onActivityClosed();
    }
}
