/*
 * A retry click hides the start button and runs the view's onAdClick, the same steps
 * StartClickListener takes.
 */
package ad.video;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final FeedVideoAdView feedVideoAdView;
    public RetryClickListener(FeedVideoAdView videoAdView) {
        feedVideoAdView = videoAdView;
    }

    @Override
    public final void onClick(View view) {
        feedVideoAdView.viewHolder.player.startButton.setVisibility(View.GONE);
        feedVideoAdView.onAdClick();
    }
}
