/*
 * Implements DownloadCallback with empty start and finish handlers; this class never reads the
 * owner it stores.
 */
package app.ad.express;

import download.DownloadCallback;

public final class NoOpAdCallback implements DownloadCallback {

    public final ExpressAdBase owner;

    public NoOpAdCallback(ExpressAdBase owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() { }

    @Override
    public void onFinish() { }
}
