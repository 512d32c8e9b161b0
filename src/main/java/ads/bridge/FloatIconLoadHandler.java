/*
 * Handles the outcome of loading a float-icon ad. On error it releases the BDAdvanceFloatIconAd
 * and reports the error code for its slot. On success, while the activity is alive, it reports the
 * load, wires a FloatIconEventHandler as the response's click callback, shows the response and
 * releases the ad.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceFloatIconAd;

import adcallback.FloatIconLoadCallback;
import floaticon.FloatIconAdResponse;

public final class FloatIconLoadHandler implements FloatIconLoadCallback {

    public final BDAdvanceFloatIconAd floatIconAd;

    public FloatIconLoadHandler(BDAdvanceFloatIconAd floatIconAd) {
        this.floatIconAd = floatIconAd;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        floatIconAd.release();
        floatIconAd.getReportUtils().withError(floatIconAd.adSlotId, errorCode)
                .withActivity(floatIconAd.getActivity());
    }

    @Override
    public void onSuccess(FloatIconAdResponse response) {
        // Only show the ad while the hosting activity is still alive.
        if (floatIconAd.getActivity() != null && !floatIconAd.getActivity().isFinishing()){
            floatIconAd.getReportUtils().reportEvent(4,3,1101,floatIconAd.adSlotId).withActivity(floatIconAd.getActivity());
            response.clickCallback = new FloatIconEventHandler(floatIconAd);
            response.show();
            floatIconAd.release();
        }
    }
}
