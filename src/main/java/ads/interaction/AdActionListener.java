/*
 * Download callback bound to an ImageTextAdView; start and stop notifications are accepted but
 * take no action.
 */
package ads.interaction;

import download.DownloadCallback;

public final class AdActionListener implements DownloadCallback {
    public final ImageTextAdView that;

    public AdActionListener(ImageTextAdView imageTextAdView) {
        this.that = imageTextAdView;
    }

    @Override
    public final void onDownloadStart() {
    }

    @Override
    public final void onDownloadStop() {
    }
}
