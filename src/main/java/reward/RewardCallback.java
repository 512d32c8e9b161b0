package reward;

import android.app.Activity;
import android.content.Intent;

import app.ad.tracking.AdData;

import com.wgs.sdk.activity.RewardVideoAdActivity;

/**
 * A loaded reward video of the bxm channel: its ad, and the listener its activity reports to.
 * onShow opens the SDK's own RewardVideoAdActivity for it.
 */
public final class RewardCallback {
    public final AdData adData;
    public AdEvents.AdEventListener adListener;

    public RewardCallback(AdData adData) {
        this.adData = adData;
    }

    public final void onShow(Activity activity) {
        RewardVideoAdActivity.adCallback = this;
        activity.startActivity(new Intent(activity, RewardVideoAdActivity.class));
    }
}
