/*
 * Holds the activity, tab ad and placement id for a tab-ad request, plus a ReportUtils that is
 * built on first use.
 */
package ad.bridge;

import android.app.Activity;

import app.identity.ReportUtils;

import com.dorvanor.sdk.BDAdvanceTabAd;

public final class TabAdHolder {
    public Activity activity;
    public String placementId;
    public ReportUtils reportUtils;
    public BDAdvanceTabAd tabAd;

    public TabAdHolder(Activity activity, BDAdvanceTabAd tabAd, String placementId) {
        this.activity = activity;
        this.tabAd = tabAd;
        this.placementId = placementId;
    }

    /**
     * Synchronized so that concurrent first calls create and init only one ReportUtils. Every
     * later call returns that same instance.
     */
    public final synchronized ReportUtils getReportUtils() {
        if (reportUtils == null) {
            ReportUtils utils = new ReportUtils();
            utils.init();
            reportUtils = utils;
        }
        return reportUtils;
    }


}
