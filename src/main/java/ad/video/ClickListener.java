/*
 * Forwards a tap on the ad view to FeedVideoAdView's onAdClick, which reports the click and runs
 * its style action.
 */
package ad.video;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final FeedVideoAdView that;

    public ClickListener(FeedVideoAdView feedVideoAdView) {
        this.that = feedVideoAdView;
    }

    @Override
    public final void onClick(View view) {
        this.that.onAdClick();
    }
}
