/*
 * Routes each click on its view to handleClick of the ExpressBannerAdView passed in at
 * construction, holding no other state.
 */
package app.ad.express;

import android.view.View;

public final class BannerViewClickListener implements View.OnClickListener {

    public final ExpressBannerAdView target;

    public BannerViewClickListener(ExpressBannerAdView target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.handleClick();
    }
}
