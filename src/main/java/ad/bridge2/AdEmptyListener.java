package ad.bridge2;

import com.dorvanor.sdk.gifad.GifAd;
import download.DownloadCallback;

public final class AdEmptyListener implements DownloadCallback {
    public final GifAd ad;
    
    public AdEmptyListener(GifAd ad) {
        this.ad = ad;
    }

    /**
     * Both callbacks only touch the ad reference and take no action.
     */
    @Override
    public void onAdClosed() {
        this.ad.getClass();
    }

    @Override
    public void onAdDismissed() {
        this.ad.getClass();
    }
}
