package buttonad;

import com.dorvanor.sdk.button.ButtonContentView;

import app.ad.tracking.IconAdResponse;

/** A button ad that reports its view and user actions to one Listener. */
public interface ButtonAdHost {

    interface Listener extends IconAdResponse.Events {
        void attachContentView(ButtonContentView contentView);

        /** The ad's image could not be shown. */
        void onEmpty();
    }
}
