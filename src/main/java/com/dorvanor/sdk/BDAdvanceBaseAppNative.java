package com.dorvanor.sdk;

import android.text.TextUtils;

import app.identity.ReportUtils;

import com.dorvanor.sdk.manager.BDManager;

import common.AppLog;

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

    /**
     * loadAD's first step for the formats that ask for their slot's ad directly: an uninitialised
     * SDK throws; an empty slot ID only logs, and false is returned.
     */
    protected static boolean checkCanLoad(String adSlotId) {
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CashCatSdk is not init, please check.");
        }
        if (TextUtils.isEmpty(adSlotId)) {
            AppLog.log("Ad slot ID cannot be empty");
            return false;
        }
        return true;
    }
}
