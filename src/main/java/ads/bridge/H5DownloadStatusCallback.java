/*
 * Reports download progress to the H5 ad's page by calling its onDownloadStatus script function,
 * passing status 1 when a download starts and 5 when it finishes.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceH5RenderAd;

public final class H5DownloadStatusCallback implements download.DownloadCallback {
    public final BDAdvanceH5RenderAd h5Ad;

    public H5DownloadStatusCallback(BDAdvanceH5RenderAd h5Ad) {
        this.h5Ad = h5Ad;
    }

    @Override
    public void onDownloadStart() {
        h5Ad.callJs("javascript:onDownloadStatus(\"\",1)");
    }

    @Override
    public void onDownloadFinish() {
        h5Ad.callJs("javascript:onDownloadStatus(\"\",5)");
    }
}
