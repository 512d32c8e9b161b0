/*
 * Handles a click on an ImageTextAdView by notifying the view's listener, reporting the touch with
 * its click point, and then acting on the ad's style value. Style 2 starts a download through a
 * downloader kept on the host. Styles 9 and 11 launch an intent with a result callback. Style 6
 * opens a web activity, but only when the ad has a valid video URL.
 */
package ads.interaction;

import android.view.View;

import app.ad.tracking.AdConfig;
import app.ad.tracking.ReportManager;
import app.util.ui.IntentLauncher;
import app.webad.bridge.AdActivityHost;

import com.wgs.sdk.activity.WebActivity;

import download.AdDownloader;

public final class AdClickListener implements View.OnClickListener {

    public final ImageTextAdView host;

    public AdClickListener(ImageTextAdView group) {
        host = group;
    }

    @Override
    public void onClick(View view) {
        if (host.listener != null) {
            host.listener.onAdClicked();
        }

        if (host.adData != null) {
            ReportManager.getInstance().reportWithTouch(host.context,
                    host.adData.permissionUrls, host.view.getScreenClickPoint(),
                    host.adData.brandName);
        }

        // Dispatch by the ad's interaction style
        switch (host.adData != null ? host.adData.style : -1) {
            // A null adData maps to -1, which matches no case, so the cases below can use adData
            // without a null check.
            case 2: {
                AdConfig mediaInfo = host.adData.mediaInfo;
                // The downloader is created lazily and reused on later clicks until detach clears
                // it; its callback sends download events back to the host.
                if (host.helper == null) {
                    host.helper = new AdDownloader();
                    host.helper.callback = new AdActionListener(host);
                }
                AdDownloader helper = host.helper;
                host.context.getApplicationContext();
                helper.download(host.adData);
                break;
            }
            case 9:
                IntentLauncher.launch(host.context, host.adData, new DeeplinkListener(host));
                break;
            case 6:
                if (host.adData.hasValidVideoUrl()) {
                    // Set before the activity starts, so the host is already the close listener
                    // while the page runs.
                    AdActivityHost.instance.closeListener = host;

                    WebActivity.start(host.context, host.adData);
                }
                break;
            case 11:
                IntentLauncher.launch(host.context, host.adData, new DeeplinkListener2(host));
                break;
        }
    }
}
