package adnet;

import android.content.Context;

/** Holds the context an ad request is made with. */
public class NetworkHelper {
    public final Context context;

    public NetworkHelper(Context context) {
        this.context = context;
    }
}
