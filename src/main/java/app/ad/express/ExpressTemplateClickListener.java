package app.ad.express;

import android.view.View;

/**
 * Sends a click on the template view to its owner's ad-click handling.
 */
public final class ExpressTemplateClickListener implements View.OnClickListener {
    public final ExpressTemplateAdView owner;

    public ExpressTemplateClickListener(ExpressTemplateAdView expressTemplateAdView) {
        this.owner = expressTemplateAdView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.onAdClick();
    }
}
