/*
 * Handles a click on a text-chain ad view. If the view has a listener, it casts it to a
 * ShowAdTask, reports the click through a CountInfoReporter and tells the ad's own click listener.
 * It then branches on the ad data's style to start a download, launch an intent with a deeplink
 * listener, or open a web page. Last, it reports the touch with the view's screen click point. All
 * state comes from the TextChainAdView holder, which keeps a downloader that is built on the first
 * download click and reused after that.
 */
package ad.textchain;

import android.view.View;

import ad.bridge.ShowAdTask;
import download.AdDownloader;
import ad.report.CountInfoReporter;
import app.ad.tracking.AdData;
import tracking.DownloadAppInfo;
import app.ad.tracking.ReportManager;
import app.util.ui.DebugLog;
import app.util.ui.IntentLauncher;

import com.wgs.sdk.activity.WebActivity;

public final class AdClickListener implements View.OnClickListener {
    public final TextChainAdView holder;

    public AdClickListener(TextChainAdView view) {
        this.holder = view;
    }

    @Override
    public final void onClick(View view) {
        AdListenerHolder.Callback adLoadListener = holder.listener;
        if (adLoadListener != null) {
            //上报广告点击事件
            final ShowAdTask task = (ShowAdTask) adLoadListener;

            task.owner.textChainAd.registerAppNativeOnClickListener();

            CountInfoReporter countInfoReporter = new CountInfoReporter(6, 3, task.owner.adRequest.positionId, 1104);
            // The wait flag is copied onto the reporter before applyConfig and report run, so both
            // carry it.
            countInfoReporter.extraFlag = task.owner.textChainAd.needUserWait;
            countInfoReporter.applyConfig(task.owner.adRequest);
            task.owner.textChainAd.getReportUtils().report(countInfoReporter);
            countInfoReporter.sendCountInfo(task.owner.context);

            if (task.owner.textChainAd.listener != null) {
                task.owner.textChainAd.listener.onAdClicked();
            }
            DebugLog.logMessage("---refreshLoadTextChainAd---onAdvanceAdClick");
        }
        //判断广告style、分情况做跳转or下载
        AdData adData = holder.adData;
        // A null adData gives style 0, which matches no branch, so each branch below sees a
        // non-null adData; the touch report at the end is skipped too.
        int style = (adData != null) ? adData.style : 0;
        if (style == 2) {
            DownloadAppInfo appInfo = adData.appInfo;
            //调起下载
            if (holder.deeplinkHelper == null) {
                // The downloader and its DownloadListenerAdapter callback are stored on the
                // holder, so later download clicks on the same view reuse them.
                holder.deeplinkHelper = new AdDownloader();
                holder.deeplinkHelper.callback = new DownloadListenerAdapter(holder);
            }
            holder.context.getApplicationContext();
            holder.deeplinkHelper.download(holder.adData);
        } else if (style == 9) {
            // Styles 9 and 11 both launch an intent and differ only in the listener passed: a
            // result listener here, a fallback listener for style 11.
            IntentLauncher.launch(holder.context, holder.adData, new DeeplinkResultListener(holder));
        } else if (style == 6) {
            // Style 6 opens the web page only when hasValidVideoUrl is true; otherwise the click
            // only gets reported.
            if (adData.hasValidVideoUrl()) {
                //跳转新页面打开
                WebActivity.start(holder.context, holder.adData);
            }
        } else if (style == 11) {
            IntentLauncher.launch(holder.context, adData, new DeeplinkFallbackListener(holder));
        }
        //上报
        if (adData != null) {
            // Runs for every style, including ones no branch above matches, as long as adData is
            // set.
            ReportManager.getInstance().reportWithTouch(holder.context,
                    holder.adData.permissionUrls,
                    holder.textChainView.getScreenClickPoint(),
                    holder.adData.brandName);
        }
    }
}
