/*
 * Handles the result of a deeplink launch for a text chain ad. It reports success to the SDK ad's
 * base listener, and when the launch fails it downloads the ad instead, using a downloader kept on
 * the owner view.
 */
package ad.textchain;

import ad.bridge.ShowAdTask;
import app.ad.tracking.AdConfig;
import app.util.ui.IntentLauncher;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import download.AdDownloader;

public final class DeeplinkFallbackListener implements IntentLauncher.LaunchCallback {

    public final TextChainAdView owner;

    public DeeplinkFallbackListener(final TextChainAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code) {

        AdListenerHolder.Callback callback = owner.listener;
        if (callback != null) {
            // Only positive codes count as success. For example, 1 reports true, while 0 or -1
            // reports false and also triggers the download below.
            boolean success = code > 0;
            BDAdvanceBaseListener baseListener = ((ShowAdTask) callback).owner.textChainAd.listener;
            if (baseListener != null) {
                baseListener.onDeeplinkCallback(success);
            }
        }

        // The fallback runs even when the owner has no callback, because this check is separate
        // from the notification above.
        if (code <= 0) {
            AdConfig config = owner.adData.mediaInfo;
            AdDownloader helper = owner.deeplinkHelper;
            // The downloader is created on the first failure and stored on the owner, so later
            // failures reuse it with the same DownloadListenerAdapter.
            if (helper == null) {
                AdDownloader newHelper = new AdDownloader();
                newHelper.listener = new DownloadListenerAdapter(owner);
                helper = newHelper;
                owner.deeplinkHelper = helper;
            }
            owner.context.getApplicationContext();
            helper.download(owner.adData);
        }
    }
}
