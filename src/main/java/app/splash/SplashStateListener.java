/*
 * Download callback for a splash controller; its start and finish methods only call getClass() on
 * the owner, which has no effect unless the owner is null.
 */
package app.splash;

import download.DownloadCallback;

public final class SplashStateListener implements DownloadCallback {
    public final SplashAdController owner;

    public SplashStateListener(SplashAdController splashAdController) {
        this.owner = splashAdController;
    }

    @Override
    public final void onDownloadStart() {
        this.owner.getClass();
    }

    @Override
    public final void onDownloadFinish() {
        this.owner.getClass();
    }
}
