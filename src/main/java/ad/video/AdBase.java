/*
 * Runs the click flow and metadata getters for a video ad backed by AdData. A click first reports
 * through the owning ad group when a callback is set. It then acts by the ad's style: a download
 * through a lazily created AdDownloader, a deeplink launch whose failure falls back to that
 * download, or a web page. The nested DeeplinkCallback reads the same callback field that
 * setEventListener sets.
 */
package ad.video;

import android.content.Context;

import feedad.FeedVideoAdItem;
import feedad.FeedVideoAdLoader;
import ad.report.CountInfoReporter;

import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.util.ui.IntentLauncher;
import app.util.ui.TouchTracker;

import com.wgs.sdk.activity.WebActivity;
import com.wgs.sdk.advance.BxmExtData;

import download.AdDownloader;
import download.DownloadCallback;

public abstract class AdBase implements VideoAd {
    public AdData adData;
    public VideoAd.VideoStateListener callback;
    public Context context;
    public TouchTracker.TouchPoint listener;
    public AdDownloader clickHelper;

    public AdBase(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
    }

    /**
     * Creates the downloader once, with empty callbacks, and reuses it, but passes this ad to it
     * again on every call.
     */
    private void initClickHelper() {
        if (this.clickHelper == null) {
            this.clickHelper = new AdDownloader();
            this.clickHelper.downloadCallback = new DownloadCallback() {
                @Override
                public final void onDownloadStart() {
                }

                @Override
                public final void onDownloadFinish() {
                }
            };
        }
        this.context.getApplicationContext();
        this.clickHelper.download(this.adData);
    }

    @Override
    public final String getAdCoverImg() {
        return this.adData.coverUrl;
    }

    @Override
    public final int getAdVideoDuration() {
        return this.adData.quality;
    }

    @Override
    public final BxmExtData getExtData() {
        BxmExtData bxmExtData = new BxmExtData();
        // A null adData yields 0.0 here, unlike the other getters, which read it directly.
        bxmExtData.setAvgCpm(this.adData == null ? 0.0d : this.adData.price);
        return bxmExtData;
    }

    @Override
    public final void setEventListener(FeedVideoAdItem.AdViewCallback adGroupRef) {
        // Typed as AdViewCallback because onAdClick and DeeplinkCallback cast the field back to
        // that type.
        this.callback = adGroupRef;
    }

    /**
     * The group report runs only when a callback is set, and that callback must be an AdViewCallback
     * for the cast to hold. Style 2 downloads, 9 and 11 launch an intent, and 6 opens the web
     * page. Other styles take no action.
     */
    public final void onAdClick() {
        if (this.callback != null) {
            // Report the click through the owning ad group and notify its listener.
            FeedVideoAdItem.AdViewCallback ref = (FeedVideoAdItem.AdViewCallback) this.callback;
            // this$0 is the owning ad item; its loader supplies the slot, trace id, report
            // utilities and context for the click report.
            FeedVideoAdItem group = ref.this$0;
            FeedVideoAdLoader loadListener = group.adLoader;
            CountInfoReporter reporter = new CountInfoReporter(6, 3, loadListener.adSlot.positionId, 1104);
            reporter.traceId = loadListener.advance.traceId;
            reporter.setAdSlot(group.adLoader.adSlot);
            group.adLoader.advance.getReportUtils().attach(reporter);
            reporter.send(group.adLoader.context);
            ref.this$0.adListener.onAdClicked();
        }
        int i = this.adData.style;
        if (i == 2) {
            prepareAction();
        } else if (i == 9) {
            // Styles 9 and 11 cast this to FeedVideoAdView, so on any other subclass they throw
            // ClassCastException.
            IntentLauncher.launch(this.context, this.adData, new ad.video.DeeplinkCallback((FeedVideoAdView) this));
        } else if (i == 6) {
            // Without a valid video URL, style 6 skips the page and only the touch report below
            // runs.
            if (this.adData.hasValidVideoUrl()) {
                WebActivity.start(this.context, this.adData);
            }
        } else if (i == 11) {
            IntentLauncher.launch(this.context, this.adData, new DeeplinkCallback((FeedVideoAdView) this));
        }
        // Runs on every click, whatever the style and whether or not a callback is set.
        ReportManager.getInstance().reportWithTouch(this.context, this.adData.permissionUrls, this.listener, this.adData.brandName);
    }

    public final void prepareAction() {
        initClickHelper();
    }

    public static final class DeeplinkCallback implements IntentLauncher.LaunchCallback {
        public final AdBase that;

        public DeeplinkCallback(FeedVideoAdView feedVideoAdView) {
            this.that = feedVideoAdView;
        }

        @Override
        public final void onResult(int i) {
            if (this.that.callback != null) {
                ((FeedVideoAdItem.AdViewCallback) this.that.callback).this$0.adListener.onDeeplinkCallback(i > 0);
            }
            // A result above 0 counts as success: 1 reports true and stops, while 0 reports false
            // and falls back to the download path.
            if (i <= 0) {
                this.that.prepareAction();
            }
        }
    }
}
