/*
 * Download callback that AdClickListener attaches to a splash ad's downloader. Both callbacks only
 * call getClass on the held ad, so close and dismiss events have no effect.
 */
package ad.bridge2;

import com.dorvanor.sdk.gifad.GifSplashAd;
import download.DownloadCallback;

public final class AdEmptyListener implements DownloadCallback {
    public final GifSplashAd ad;
    
    public AdEmptyListener(GifSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClosed() {
        this.ad.getClass();
    }

    @Override
    public void onAdDismissed() {
        this.ad.getClass();
    }
}
