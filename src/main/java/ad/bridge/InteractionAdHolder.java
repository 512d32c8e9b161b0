/*
 * Groups the activity, interaction ad and channel config for one interaction-ad request. The
 * constructor does not set adRequest, so it stays null until something assigns it.
 */
package ad.bridge;

import ad.interstitial.InteractionAd;
import ad.report.AdChannelConfig;
import android.app.Activity;
import com.dorvanor.sdk.BDAdvanceInteractionAd;

public final class InteractionAdHolder {
    public Activity activity;
    public BDAdvanceInteractionAd interactionAd;
    public InteractionAd adRequest;
    public AdChannelConfig adInfo;

    public InteractionAdHolder(Activity activity, BDAdvanceInteractionAd interactionAd, AdChannelConfig adInfo) {
        this.activity = activity;
        this.interactionAd = interactionAd;
        this.adInfo = adInfo;
    }
}
