/*
 * Passes download start and completion events on to the owning view's adCallback. While no
 * callback is set, each event is dropped.
 */
package ad.textchain;

import download.DownloadCallback;
import download.DownloadListener;

public final class DownloadListenerAdapter implements DownloadCallback {
    public final TextChainAdView owner;

    public DownloadListenerAdapter(TextChainAdView textChainAdView) {
        this.owner = textChainAdView;
    }

    @Override
    public final void onDownloadStart() {
        // The callback is read anew on each event, so one set or cleared later still takes effect.
        DownloadListener downloadListener = this.owner.adCallback;
        if (downloadListener != null) {
            downloadListener.onDownloadStart();
        }
    }

    @Override
    public final void onDownloadComplete() {
        DownloadListener downloadListener = this.owner.adCallback;
        if (downloadListener != null) {
            downloadListener.onDownloadComplete();
        }
    }
}
