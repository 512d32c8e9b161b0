package ad.bridge;

import app.splash.SplashHost;

/**
 * Keeps the loader it was built for; declares no methods itself.
 */
public final class SplashListenerAdapter implements SplashHost.Listener {
    public final SplashAdLoader splashLoader;

    public SplashListenerAdapter(SplashAdLoader loader) {
        this.splashLoader = loader;
    }
}
