/*
 * Receives the result of the style-11 intent launch, tells the listener whether it succeeded, and
 * falls back to the download path on failure.
 */
package ads.interaction;

import app.ad.tracking.AdConfig;
import app.util.ui.IntentLauncher;

import download.AdDownloader;

public final class DeeplinkListener2 implements IntentLauncher.LaunchCallback {

    public final ImageTextAdView host;

    public DeeplinkListener2(ImageTextAdView group) {
        host = group;
    }

    @Override
    public void onResult(int status) {
        // Any positive status counts as success: status 0 reports false and then downloads, while
        // status 1 only reports true.
        if (host.listener != null) {
            host.listener.onDeeplinkCallback(status > 0);
        }

        // Deeplink failed: fall back to downloading
        if (status <= 0) {
            AdConfig mediaInfo = host.adData.mediaInfo;
            if (host.helper == null) {
                host.helper = new AdDownloader();
                host.helper.callback = new AdActionListener(host);
            }
            AdDownloader helper = host.helper;
            host.context.getApplicationContext();
            helper.download(host.adData);
        }
    }
}
