/*
 * Runnable that fills the __OS__, __UA__ and __IMEI__ macros of one URL via replaceMacros, then
 * sends it with extraJson's headers through the manager's synchronized sendReport.
 */
package app.ad.tracking;

import android.content.Context;

/** 完整宏上报 Runnable */
public final class MacroReportTask implements Runnable {
    public final ReportManager manager;
    public final Context context;
    public final String url;
    public final String extraJson;

    public MacroReportTask(ReportManager manager, Context context, String url, String extraJson) {
        this.manager = manager;
        this.context = context;
        this.url = url;
        this.extraJson = extraJson;
    }

    @Override
    public void run() {
        String finalUrl = ReportManager.replaceMacros(context, url);
        manager.sendReport(extraJson, finalUrl);
    }
}
