package ads.interaction;

import com.dorvanor.sdk.adview.c_2;

public interface AdCallbacks {

    interface Listener {
        void onAdShow();

        void onAdClicked();

        void onLoaded();

        void onComplete(c_2 readPageView);

        void onProgress(int progress);

        void onDeeplinkCallback(boolean isSuccess);

        void onActivityClosed();

        void onFailed();
    }
}
