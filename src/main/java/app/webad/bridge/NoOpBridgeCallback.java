/*
 * Download callback that ignores both start and finish events, doing nothing.
 */
package app.webad.bridge;

import download.DownloadCallback;

public final class NoOpBridgeCallback implements DownloadCallback {
    @Override
    public final void onDownloadStart() {}

    @Override
    public final void onDownloadFinish() {}
}
