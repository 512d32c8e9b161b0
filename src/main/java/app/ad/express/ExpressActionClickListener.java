/*
 * Click handler that pauses the ImageExpressAdView it was created for whenever the view it is
 * attached to is tapped.
 */
package app.ad.express;

import android.view.View;

public final class ExpressActionClickListener implements View.OnClickListener {
    public final ImageExpressAdView owner;

    public ExpressActionClickListener(ImageExpressAdView imageExpressAdView) {
        this.owner = imageExpressAdView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.onPause();
    }
}
