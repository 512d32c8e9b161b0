package floaticon;

import com.dorvanor.sdk.gifad.GifSplashAd;

/** The answer to one animated float-icon request: the GIF ad ready to play, or the error. */
public interface FloatIconLoadListener {
    void onFloatIconLoaded(GifSplashAd gifAd);

    void onError(int code, String msg);
}
