/*
 * Runnable that fills one URL's __VI_DURATION__, __STATUS__ and __TYPE__ placeholders, then the
 * shared device macros, and sends it through the manager's synchronized sendReport.
 */
package app.ad.tracking;

import android.content.Context;

/**
 * 替换 __VI_DURATION__ / __STATUS__ / __TYPE__ 宏后上报的 Runnable
 */
public final class ReportTask implements Runnable {
    public final ReportManager manager;
    public final Context context;
    public final String url;
    public final String videoDuration;
    public final String status;
    public final String extraJson;
    public final int type;

    public ReportTask(ReportManager manager, Context context, String url, String videoDuration, String status, String extraJson) {
        this.manager = manager;
        this.context = context;
        this.url = url;
        this.videoDuration = videoDuration;
        this.status = status;
        this.extraJson = extraJson;
        // __TYPE__ is always 15111 for this task, because the constructor takes no type.
        this.type = 15111;
    }

    @Override
    public void run() {
        // videoDuration and status must be non-null, since String.replace throws on a null
        // replacement. With status '1', 's=__STATUS__' becomes 's=1'.
        String finalUrl = ReportManager.replaceMacros(context,
                url.replace("__VI_DURATION__", videoDuration)
                        .replace("__STATUS__", status)
                        .replace("__TYPE__", type + ""));
        // Sets this report's headers on manager, then sends.
        manager.sendReport(extraJson, finalUrl);
    }
}
