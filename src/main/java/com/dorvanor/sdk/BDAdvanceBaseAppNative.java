package com.dorvanor.sdk;

import app.identity.ReportUtils;

/**
 * Base of every ad format: each ad owns one ReportUtils, created on first use, that carries the
 * load's shared report values (cache hit, parallel mode, ...).
 */
public class BDAdvanceBaseAppNative {
    public ReportUtils reportUtils;

    public synchronized ReportUtils getReportUtils() {
        if (reportUtils == null) {
            reportUtils = new ReportUtils();
        }
        return reportUtils;
    }

    /** The app's handler for clicks an ad page passes on; see registerAppNativeOnClickListener. */
    public BDAppNativeOnClickListener bdAppNativeOnClickListener;

    public void setBdAppNativeOnClickListener(BDAppNativeOnClickListener listener) {
        bdAppNativeOnClickListener = listener;
    }

    /**
     * Called when the ad is clicked: the landing page it opens passes its clicks to this ad's
     * handler. Without a handler nothing is registered.
     */
    public void registerAppNativeOnClickListener() {
        final BDAppNativeOnClickListener listener = bdAppNativeOnClickListener;
        if (listener != null) {
            app.webad.bridge.AdActivityHost.instance.clickListener = new app.webad.bridge.ClickWithArgsListener() {
                @Override
                public void onClick(int type, String x, String y) {
                    listener.onClick(type, x, y);
                }
            };
        }
    }
}
