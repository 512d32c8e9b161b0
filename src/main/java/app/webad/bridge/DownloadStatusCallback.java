/*
 * Forwards download start and finish events to the page in the wrapped web tab by running a
 * JavaScript status function.
 */
package app.webad.bridge;

import com.dorvanor.sdk.view.WebTabView;
import download.DownloadCallback;

public final class DownloadStatusCallback implements DownloadCallback {
    public final WebTabView webView;

    public DownloadStatusCallback(WebTabView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart() {
        // Status 1 marks the start, passed with an empty first argument.
        webView.callJsHandler("javascript:onDownloadStatus(\"\",1)");
    }

    @Override
    public final void onDownloadFinish() {
        // Finish reports status 5 with the same empty first argument.
        webView.callJsHandler("javascript:onDownloadStatus(\"\",5)");
    }
}
