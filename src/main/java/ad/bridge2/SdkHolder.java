package ad.bridge2;

import com.dorvanor.sdk.gifad.GifSplashView;
import com.wgs.sdk.tools.GifView;

/**
 * Keeps the splash view reachable from show-over callbacks.
 */
public final class SdkHolder implements GifView.OnShowOverViewListener {
    public final GifSplashView adSdk;

    public SdkHolder(GifSplashView adSdk) {
        this.adSdk = adSdk;
    }

    /** The start GIF has played: the end GIF takes its place. */
    @Override
    public void onShowOver() {
        adSdk.showEndView();
    }
}
