package buriedpoint;

import android.content.Context;

import app.ad.tracking.AdData;

/** The video player's tracking point: the ad whose playback it tracks, and its context. */
public final class BuriedPointHelper {
    public final Context context;
    public final AdData adData;

    public BuriedPointHelper(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
    }
}
