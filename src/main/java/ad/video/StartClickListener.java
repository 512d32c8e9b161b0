/*
 * On click, hides the start button and then passes control to the view's onAdClick.
 */
package ad.video;

import android.view.View;

public final class StartClickListener implements View.OnClickListener {
    public final FeedVideoAdView presenter;
    public StartClickListener(FeedVideoAdView videoAdView) {
        this.presenter = videoAdView;
    }

    @Override
    public final void onClick(View view) {
        presenter.viewHolder.player.startButton.setVisibility(View.GONE);
        presenter.onAdClick();
    }
}
