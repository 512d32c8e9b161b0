package floaticon;

import com.dorvanor.sdk.floatview.FloatIconView;

/** A float-icon ad that reports its view and user actions to one FloatIconEventListener. */
public interface FloatIconHost {

    interface FloatIconEventListener {
        /** The icon's view visibility (View.VISIBLE is 0). */
        void onSkipStateChanged(int state);

        void onViewReady(FloatIconView adView);

        void closeAd();

        void onActivityClosed();

        void onAdClicked();

        void onAdShow();

        void onRenderFailed();

        void onDeeplinkCallback(boolean success);
    }
}
