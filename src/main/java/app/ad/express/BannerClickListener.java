/*
 * Routes each click on its view to handleClick of the ExpressVideoView passed in at construction.
 */
package app.ad.express;

import android.view.View;

public final class BannerClickListener implements View.OnClickListener {

    public final ExpressVideoView target;

    public BannerClickListener(ExpressVideoView target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.handleClick();
    }
}
