/*
 * Makes the slide view visible and then starts the given translate animation on it, so the
 * animation plays on a view that is already shown.
 */
package ad.video;

import android.view.View;
import android.view.animation.TranslateAnimation;

public final class ShowViewTask implements Runnable {
    public final FeedVideoAdView presenter;
    public final TranslateAnimation animation;

    public ShowViewTask(FeedVideoAdView videoAdView, TranslateAnimation animation) {
        this.presenter = videoAdView;
        this.animation = animation;
    }

    @Override
    public final void run() {
        presenter.viewHolder.slideView.setVisibility(View.VISIBLE);
        presenter.viewHolder.slideView.startAnimation(animation);
    }
}
