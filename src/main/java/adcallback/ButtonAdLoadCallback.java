package adcallback;

import buttonad.ButtonAdResponse;

/** The answer to one button-ad request: the ad ready to show, or the error. */
public interface ButtonAdLoadCallback {
    void onError(int errorCode, String errorMsg);

    void onSuccess(ButtonAdResponse response);
}
