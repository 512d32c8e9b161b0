/*
 * Click handler for a GIF splash ad. It notifies the ad's listener, reports the click with the
 * screen touch point, and then acts on the ad data's style. Style 2 downloads, 9 and 11 launch an
 * intent with different result listeners, and 6 opens a WebActivity.
 */
package ad.bridge2;

import android.view.View;

import app.ad.tracking.AdConfig;
import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.util.ui.IntentLauncher;
import app.webad.bridge.AdActivityHost;
import com.dorvanor.sdk.gifad.AdEvents;
import com.dorvanor.sdk.gifad.DeeplinkListener;
import com.dorvanor.sdk.gifad.GifSplashAd;
import com.dorvanor.sdk.gifad.ShowOverViewListener;
import com.wgs.sdk.activity.WebActivity;
import download.AdDownloader;

public final class AdClickListener implements View.OnClickListener {
    public final GifSplashAd ad;
    
    public AdClickListener(GifSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        GifSplashAd self = this.ad;
        AdEvents.Listener adListener = self.listener;
        if (adListener != null) {
            adListener.onAdClicked();
        }

        // 上报广告点击事件（含触摸坐标）
        if (self.adData != null) {
            // Reporting needs adData, so when the ad has no data the click is only passed to the
            // listener.
            ReportManager.getInstance().reportWithTouch(
                    self.context,
                    self.adData.permissionUrls,
                    self.adView.getScreenClickPoint(),
                    self.adData.brandName);
        }

        // 按广告交互类型处理点击
        AdData data = self.adData;
        // A null adData maps to -1, which matches no branch, so the later branches never
        // dereference a null data.
        int adType = (data == null) ? -1 : data.style;

        if (adType == 2) {
            AdConfig config = data.mediaInfo;
            // The downloader is created once and kept on the ad, so repeated clicks reuse it until
            // onDetached in AdAttachListener clears it.
            if (self.adStatus == null) {
                AdDownloader dl = new AdDownloader();
                dl.listener = new AdEmptyListener(self);
                self.adStatus = dl;
            }
            AdDownloader dl = self.adStatus;
            // The returned context is not used.
            self.context.getApplicationContext();
            dl.download(data);

        } else if (adType == 9) {
            IntentLauncher.launch(self.context, data, new DeeplinkListener(self));

        } else if (adType == 6) {
            // Without a valid video URL a style 6 click does nothing beyond the report.
            if (data.hasValidVideoUrl()) {
                // Published before the activity opens so the page's close reaches this ad.
                AdActivityHost.instance.closeListener = self;
                WebActivity.start(self.context, data);
            }

        } else if (adType == 11) {
            // The same launcher as style 9 is used, with ShowOverViewListener in place of
            // DeeplinkListener to receive the result.
            IntentLauncher.launch(self.context, data, new ShowOverViewListener(self));
        }
    }
}
