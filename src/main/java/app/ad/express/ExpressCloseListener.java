/*
 * Sends each click on its view to handleAdClick of the ExpressBannerAdView given at construction.
 */
package app.ad.express;

import android.view.View;

public final class ExpressCloseListener implements View.OnClickListener {

    public final ExpressBannerAdView target;

    public ExpressCloseListener(ExpressBannerAdView target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.handleAdClick();
    }
}
