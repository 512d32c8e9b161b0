/*
 * Declares the nested empty Listener type that SplashAdController's listener field uses.
 */
package app.splash;

public interface SplashHost {
    interface Listener {
    }
}
