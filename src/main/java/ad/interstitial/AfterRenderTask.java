package ad.interstitial;

/**
 * Runs once the template interstitial's image is laid out: its size goes with the click report.
 */
public final class AfterRenderTask implements Runnable {
    public final TemplateInteractionAd owner;

    public AfterRenderTask(TemplateInteractionAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.tracker != null && owner.dialogHolder != null) {
            owner.tracker.viewWidth = owner.dialogHolder.adImage.getWidth();
            owner.tracker.viewHeight = owner.dialogHolder.adImage.getHeight();
        }
    }
}
