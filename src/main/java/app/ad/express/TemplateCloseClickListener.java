/*
 * Forwards each click on its view to handleClick, not handleAdClick, of the ExpressImageAdView it
 * was built with.
 */
package app.ad.express;

import android.view.View;

public final class TemplateCloseClickListener implements View.OnClickListener {

    public final ExpressImageAdView target;

    public TemplateCloseClickListener(ExpressImageAdView target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.handleClick();
    }
}
