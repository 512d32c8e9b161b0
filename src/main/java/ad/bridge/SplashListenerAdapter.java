/*
 * Holds the given SplashAdLoader, in a field named errorCallback, as a SplashHost listener.
 */
package ad.bridge;

import app.splash.SplashHost;

public final class SplashListenerAdapter implements SplashHost.Listener {
    public final SplashAdLoader errorCallback;

    public SplashListenerAdapter(SplashAdLoader loader) {
        this.errorCallback = loader;
    }
}
