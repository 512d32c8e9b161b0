/*
 * Download callback installed on every downloader the click and fallback listeners create; start
 * and stop only touch the held AdGroup and report nothing.
 */
package ads.banner;

import download.DownloadCallback;

/** No-op download callback stub. */
public final class EmptyCallback implements DownloadCallback {
    public final AdGroup adView;
    public EmptyCallback(AdGroup v) {
        adView = v;
    }
    @Override public final void onDownloadStart() {
        adView.getClass();
    }
    @Override public final void onDownloadStop() {
        adView.getClass();
    }
}
