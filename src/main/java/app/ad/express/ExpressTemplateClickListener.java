/*
 * Click handler that reports any tap on the view it is set on as an ad click of the
 * ExpressImageAdView it was created for.
 */
package app.ad.express;

import android.view.View;

public final class ExpressTemplateClickListener implements View.OnClickListener {
    public final ExpressImageAdView owner;

    public ExpressTemplateClickListener(ExpressImageAdView expressTemplateAdView) {
        this.owner = expressTemplateAdView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.onAdClick();
    }
}
