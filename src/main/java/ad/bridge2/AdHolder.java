package ad.bridge2;

import app.util.ui.GifBatchLoader;
import com.dorvanor.sdk.gifad.GifAd;

/**
 * Keeps the ad reachable from image-load callbacks.
 */
public final class AdHolder implements GifBatchLoader.ImageLoadCallback {
    public final GifAd ad;

    public AdHolder(GifAd ad) {
        this.ad = ad;
    }
}
