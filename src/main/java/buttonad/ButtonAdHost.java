package buttonad;

import com.dorvanor.sdk.button.ButtonContentView;

/** A button ad that reports its view and user actions to one Listener. */
public interface ButtonAdHost {

    interface Listener {
        void attachContentView(ButtonContentView contentView);

        void onAdShow();

        void onAdClicked();

        /** The ad's image could not be shown. */
        void onEmpty();

        void onActivityClosed();

        void closeAd();

        /** The button's view visibility (View.VISIBLE is 0). */
        void onSkipStateChanged(int state);

        void onDeeplinkCallback(boolean success);
    }
}
