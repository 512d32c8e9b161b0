/*
 * Shows an interstitial ad on request. It stores the SDK ad object in the shared
 * InteractionAdHolder, then asks the holder's prepared InteractionAd to display itself, logging an
 * error if none was prepared.
 */
package ad.bridge;

import android.app.Activity;


import ad.interstitial.InteractionAd;
import com.dorvanor.sdk.BDAdvanceInteractionAd;

public final class InteractionAdShower implements ads.display.InteractionAdShower {

    public Activity activity;
    public InteractionAdHolder holder;

    public InteractionAdShower(Activity activity, InteractionAdHolder adHolder) {
        this.activity = activity;
        holder = adHolder;
    }

    @Override
    public final void show(Activity activity, BDAdvanceInteractionAd interactionAd) {
        if (holder != null) {
            holder.interactionAd = interactionAd;
            InteractionAd bean = holder.adRequest;
            if (bean != null) {
                // This uses the activity passed to show, not the one kept from the constructor.
                bean.showInteractionAd(activity);
            } else {
                logging.Logger.error("bxmInteractionAd is null！");
            }
        }
    }
}
