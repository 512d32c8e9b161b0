package ad.interstitial;

/**
 * Host of a template interstitial's AdCloseDialog: the ad the dialog belongs to.
 */
public final class AdController implements AdCloseDialog.AdDialogHost {
    public final TemplateInteractionAd ad;

    public AdController(TemplateInteractionAd ad) {
        this.ad = ad;
    }
}
