/*
 * Sends each click on its view to handleClick of the TemplateExpressAdView, which installs it on
 * its close icon.
 */
package app.ad.express;

import android.view.View;

public final class TemplateClickListener implements View.OnClickListener {

    public final TemplateExpressAdView target;

    public TemplateClickListener(TemplateExpressAdView target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.handleClick();
    }
}
