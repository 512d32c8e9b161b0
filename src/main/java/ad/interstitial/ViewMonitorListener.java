package ad.interstitial;

import android.view.View;

/**
 * Close button of a template interstitial: closes its dialog, whose dismissal tells the app.
 */
public final class ViewMonitorListener implements View.OnClickListener {
    public final TemplateInteractionAd ad;

    public ViewMonitorListener(TemplateInteractionAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        ad.dismissDialog();
    }
}
