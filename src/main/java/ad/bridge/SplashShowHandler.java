/*
 * Puts a splash ad on screen by recording the activity and SDK ad on the holder, then swapping the
 * root view's children for the controller's splash view.
 */
package ad.bridge;

import android.app.Activity;
import android.view.ViewGroup;

import app.splash.SplashAdController;

import com.dorvanor.sdk.BDAdvanceSplashAd;
import ads.display.SplashAdShower;

public final class SplashShowHandler implements SplashAdShower {
    public final SplashAdHolder holder;

    public SplashShowHandler(SplashAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void show(Activity activity, BDAdvanceSplashAd splashAD, ViewGroup rootView) {
        // Either null is only logged and nothing is drawn.
        if (null == holder || rootView == null) {
            logging.Logger.error("splashAD is null！");
        } else {
            holder.context = activity;
            holder.splashAd = splashAD;

            // splashContainer must be a SplashAdController, because it is cast to reach context
            // and splashView.
            if (holder.splashContainer != null) {
                ((SplashAdController) holder.splashContainer).context = activity;
                // Clearing first leaves the splash view as the root's only child.
                rootView.removeAllViews();
                rootView.addView(((SplashAdController) holder.splashContainer).splashView);
            } else {
                logging.Logger.error("splashAD is null！");
            }
        }
    }
}
