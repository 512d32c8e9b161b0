package ads.banner;

import com.dorvanor.sdk.widget.AdContainerView;

/** Events of an {@link AdGroup}. */
public interface AdEvents {

    /** Listener for the ad's events. */
    interface AdEventListener {
        /** The ad content was loaded into the container. */
        void onAdViewCreated(AdContainerView ad);
        /** The ad view was shown. */
        void onAdShow();
        /** The ad button was clicked. */
        void onAdClicked();
        /** Result of a deep-link attempt. */
        void onDeeplinkCallback(boolean success);
        /** The close button was clicked. */
        void onAdConfirmed();
        /** Visibility of the ad view changed. */
        void onVisibilityChanged(int from);
        /** The activity opened for the ad was closed. */
        void onActivityClosed();
        /** Loading or showing the ad content failed. */
        void onAdDismissed();
    }
}
