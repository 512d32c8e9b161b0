package ad.interstitial;

/** Links an express interstitial's dialog back to its ad. */
public final class AdStateHolder implements AdDialogOwner.Callback {
    public final ExpressInteractionAd expressAd;

    public AdStateHolder(ExpressInteractionAd expressAd) {
        this.expressAd = expressAd;
    }
}
