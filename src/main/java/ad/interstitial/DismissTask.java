package ad.interstitial;

/** Closes an express interstitial that is still showing when its showSeconds are up. */
public final class DismissTask implements Runnable {
    public final ExpressInteractionAd ad;

    public DismissTask(ExpressInteractionAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        if (ad.state == 1) {
            ad.state = 2;
            ad.dismissDialog();
        }
    }
}
