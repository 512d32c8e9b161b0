package ad.interstitial;

import android.view.View;

import ad.bridge.InteractionShowListener;
import app.ad.tracking.ReportManager;

import com.wgs.sdk.activity.WebActivity;

/**
 * Click on a template interstitial's image: counted and passed to the app, then the ad's landing
 * page opens and the dialog closes.
 */
public final class RootClickListener implements View.OnClickListener {
    public final TemplateInteractionAd ad;

    public RootClickListener(TemplateInteractionAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        if (ad.interactionListener != null) {
            ((InteractionShowListener) ad.interactionListener).reportClick();
        }
        ReportManager.getInstance().reportWithTouch(ad.context, ad.adData.clickUrls, ad.tracker, ad.adData.brandName);
        if (ad.adData.hasValidVideoUrl()) {
            WebActivity.start(ad.context, ad.adData);
        }
        ad.dismissDialog();
    }
}
