package ad.interstitial;

import android.view.View;

/** The express interstitial's close label: closes its dialog, whose dismissal tells the app. */
public final class ClickCallback implements View.OnClickListener {
    public final ExpressInteractionAd ad;

    public ClickCallback(ExpressInteractionAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        ad.dismissDialog();
    }
}
