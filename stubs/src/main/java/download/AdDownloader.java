package download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorvanor.sdk.manager.BDManager;

import app.ad.tracking.AdData;
import tracking.DownloadTask;

/**
 * STAND-IN for the SDK's APK downloader (installing apps is the phone's and the store's part):
 * download() hands the ad's download URL (or its landing page) to the system as a VIEW intent and
 * tells the callbacks that the download started and finished.
 */
public class AdDownloader {
    public DownloadCallback callback;
    public DownloadCallback listener;
    public DownloadCallback downloadCallback;
    public DownloadTask task;
    public AdData adData;
    public String lastUrl;

    public static boolean isApkUrl(String url) {
        return url != null && url.toLowerCase().contains(".apk");
    }

    public void bind(AdData adData) {
        this.adData = adData;
    }

    public void download(AdData data) {
        if (data == null) {
            return;
        }
        lastUrl = data.downloadUrls != null && data.downloadUrls.length > 0 ? data.downloadUrls[0] : data.targetUrl;
        for (DownloadCallback each : new DownloadCallback[]{callback, listener, downloadCallback}) {
            if (each != null) {
                each.onDownloadStart();
            }
        }
        Context context = BDManager.getStance().context;
        if (context != null && !TextUtils.isEmpty(lastUrl)) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(lastUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception ignored) {
            }
        }
        for (DownloadCallback each : new DownloadCallback[]{callback, listener, downloadCallback}) {
            if (each != null) {
                each.onDownloadFinish();
            }
        }
    }
}
