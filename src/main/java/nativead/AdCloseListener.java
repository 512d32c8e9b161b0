/*
 * Download callback given to the AdClickListener's downloader when it is created; neither callback
 * acts on the ad view.
 */
package nativead;

import download.DownloadCallback;

public final class AdCloseListener implements DownloadCallback {
    public final AdClickListener adView;

    public AdCloseListener(AdClickListener adView) {
        this.adView = adView;
    }

    @Override
    public final void onOpen() {
        adView.getClass();
    }

    @Override
    public final void onClose() {
        adView.getClass();
    }
}
