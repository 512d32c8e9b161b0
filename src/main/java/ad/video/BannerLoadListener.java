package ad.video;

import android.view.View;

/** The feed video's close mark: a tap destroys the ad view. */
public final class BannerLoadListener implements View.OnClickListener {
    public final FeedVideoAdView presenter;

    public BannerLoadListener(FeedVideoAdView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.destroy();
    }
}
