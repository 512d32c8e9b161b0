/*
 * Forwards each click on its view to handleAdClick of the ImageExpressAdView it was constructed
 * with.
 */
package app.ad.express;

import android.view.View;

public final class ImageExpressCloseListener implements View.OnClickListener {

    public final ImageExpressAdView target;

    public ImageExpressCloseListener(ImageExpressAdView target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.handleAdClick();
    }
}
