/*
 * Receives the float icon's load result. On success it reports the load, attaches a
 * FloatIconAdCallbacks listener to the loaded GifSplashAd, starts playback and marks loading done.
 * On error it marks loading done and reports the error code.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceAnimationFloatIconAd;
import com.dorvanor.sdk.gifad.GifSplashAd;

public final class FloatIconLoadCallback implements floaticon.FloatIconLoadListener {
    public final BDAdvanceAnimationFloatIconAd floatIconAd;

    public FloatIconLoadCallback(BDAdvanceAnimationFloatIconAd floatIconAd) {
        this.floatIconAd = floatIconAd;
    }

    @Override
    public void onFloatIconLoaded(GifSplashAd gifView) {
        // Only show the icon while the host activity is still alive.
        if (floatIconAd.getActivity() != null
                && !floatIconAd.getActivity().isFinishing()) {
            floatIconAd.getReportUtils()
                    .createEvent(4, 3,
                            1101,
                            floatIconAd.adSlotId)
                    .send(
                            floatIconAd.getActivity());
            // The listener is set before play(), so it is already in place when playback starts.
            gifView.listener = new FloatIconAdCallbacks(floatIconAd);
            gifView.play();
            floatIconAd.finishLoading();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Loading is marked done here whatever the activity state, whereas on success a finishing
        // activity skips finishLoading.
        floatIconAd.finishLoading();
        floatIconAd.getReportUtils()
                .createErrorEvent(floatIconAd.adSlotId,
                        code).send(floatIconAd.getActivity());
    }
}
