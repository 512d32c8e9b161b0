package adcallback;

import floaticon.FloatIconAdResponse;

/** The answer to one float-icon request: the ad ready to show, or the error. */
public interface FloatIconLoadCallback {
    void onError(int errorCode, String errorMsg);

    void onSuccess(FloatIconAdResponse response);
}
