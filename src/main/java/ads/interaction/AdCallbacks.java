/*
 * Declares the nested Listener contract through which an ad view reports display, clicks, loading,
 * progress, deeplink results, activity closing and failure.
 */
package ads.interaction;

import com.dorvanor.sdk.adview.NativeAdView;

public interface AdCallbacks {

    interface Listener {
        void onAdShow();

        void onAdClicked();

        void onLoaded();

        void onComplete(NativeAdView readPageView);

        void onProgress(int progress);

        void onDeeplinkCallback(boolean isSuccess);

        void onActivityClosed();

        void onFailed();
    }
}
