/*
 * Shows an interstitial ad as a dialog built from the ad's target URL and template id, and reports
 * download progress to a listener. The constructor fixes how long the dialog stays up.
 * showInteractionAd builds and shows the dialog, wires click handling, and schedules its automatic
 * dismissal. ensureDownloader starts a download of the same AdData and forwards its start and
 * finish events to whatever DownloadListener is set at that moment.
 */
package ad.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import ad.bridge.InteractionShowListener;
import app.ad.tracking.AdConfig;
import app.ad.tracking.AdData;
import com.dorvanor.sdk.j.FullScreenAdPage;
import com.wgs.sdk.advance.BxmExtData;
import download.DownloadListener;
import download.AdDownloader;
import download.DownloadCallback;

/**
 * 插屏广告
 * Package: ad.interstitial
 */
public final class ExpressInteractionAd implements InteractionAd {
    public Context context;
    public final AdData adData;
    public int state;
    public DownloadListener downloadListener; // 下载事件
    public AdDownloader downloader;
    public AdSlot interactionListener; // 显示事件
    public AdDialogOwner dialogHolder; // 控制器
    /**
     * Display time in seconds; it stays 5 unless the ad's media info supplies a positive value.
     */
    public int showSeconds = 5;
    public boolean closed = false;
    public boolean rendered;
    public long startTime;

    public ExpressInteractionAd(Context context, AdData data) {
        this.context = context;
        this.adData = data;
        // State 0 means not yet shown; showInteractionAd sets it to 1 once the dialog is
        // displayed.
        state = 0;

        AdConfig ad = adData.mediaInfo;
        // A missing mediaInfo or a showSeconds of zero or less keeps the default of 5 seconds.
        if (ad != null && ad.showSeconds > 0) {
            showSeconds = ad.showSeconds;
        }
    }

    @Override
    public int getPriority() {
        return adData == null ? 0 : adData.style;
    }

    @Override
    public BxmExtData getExtData() {
        BxmExtData data = new BxmExtData();
        data.setAvgCpm(adData == null ? 0 : adData.price);
        return data;
    }

    @Override
    public void setAdListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    /**
     * Creates the downloader only on the first call and reuses it afterwards; every call starts a
     * download of adData.
     */
    public void ensureDownloader() {
        if (downloader == null) {
            downloader = new AdDownloader();
            downloader.callback = new DownloadCallback() {
                @Override
                public void onDownloadStart() {
                    // The listener is read when each event fires, so a listener set after the
                    // download started still gets the event.
                    DownloadListener listener = downloadListener;
                    if (listener != null) {
                        listener.onDownloadStart();
                    }
                }

                @Override
                public void onDownloadFinish() {
                    DownloadListener listener = downloadListener;
                    if (listener != null) {
                        listener.onDownloadComplete();
                    }
                }
            };
        }

        AdDownloader downloader = this.downloader;
        this.context.getApplicationContext();
        downloader.download(adData);
    }

    @Override
    public void setShowListener(InteractionShowListener show) {
        this.interactionListener = show;
    }

    /**
     * Does nothing if the dialog was never built.
     */
    public void dismissDialog() {
        if (dialogHolder != null) {
            if (dialogHolder.dialog != null) {
                dialogHolder.dialog.cancel();
            }
        }
    }

    @Override
    public void showInteractionAd(Activity activity) {
        // The activity replaces the constructor's context so that later UI work runs against the
        // showing screen.
        this.context = activity;

        AdDialogOwner holder;
        String url = adData.targetUrl;
        // The dialog is built only when the ad has a target URL. With an empty URL, an earlier
        // holder is reused if there is one; otherwise the show listener gets onRenderFailed.
        if (!TextUtils.isEmpty(url)) {
            holder = dialogHolder = new AdDialogOwner(activity, adData.targetUrl, adData.templateId);
            holder.listener = new AdStateHolder(this);
            holder.clickView.setOnClickListener(new ClickCallback(this));
        }

        if (dialogHolder != null) {
            FullScreenAdPage page = dialogHolder.page;
            page.setOnClickResultCallback(new ClickResultCallback(this, page));
            dialogHolder.show();
            state = 1;

            // The Handler binds to the calling thread's looper, which is the main thread per the
            // interface. With showSeconds 8, DismissTask runs after 8 * 1000 = 8000 ms.
            new Handler().postDelayed(new DismissTask(this), showSeconds * 1000L);
        } else if (interactionListener != null) {
            ((InteractionShowListener) interactionListener).onRenderFailed();
        }
    }
}
