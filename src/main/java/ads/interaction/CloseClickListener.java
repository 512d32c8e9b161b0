/*
 * Handles taps on the ad's close view by calling the owning view's listener onFailed, and does
 * nothing when no listener is set.
 */
package ads.interaction;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final ImageTextAdView that;

    public CloseClickListener(ImageTextAdView object) {
        this.that = object;
    }

    @Override
    public final void onClick(View view) {
        if (this.that.listener != null) {
            this.that.listener.onFailed();
        }
    }
}
