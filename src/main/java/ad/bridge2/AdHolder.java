/*
 * Wraps a GIF splash ad as an image batch load callback and overrides no callback methods.
 */
package ad.bridge2;

import app.util.ui.GifBatchLoader;
import com.dorvanor.sdk.gifad.GifSplashAd;

public final class AdHolder implements GifBatchLoader.ImageLoadCallback {
    public final GifSplashAd ad;

    public AdHolder(GifSplashAd ad) {
        this.ad = ad;
    }
}
