/*
 * Forwards each click on its view to handleAdClick of the ExpressImageAdView it was built with.
 */
package app.ad.express;

import android.view.View;

public final class TemplateDislikeClickListener implements View.OnClickListener {

    public final ExpressImageAdView target;

    public TemplateDislikeClickListener(ExpressImageAdView target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.handleAdClick();
    }
}
