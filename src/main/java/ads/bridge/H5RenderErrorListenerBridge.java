/*
 * Handles a failed H5 render by logging it, reporting the error for the render URL together with
 * its template id, and marking that URL as failed on the ad.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceH5RenderAd;

import ads.callback.RenderErrorListener;
import logging.Logger;
import app.identity.ReportUtils;

/**
 * H5渲染错误监听代理类，记录并上报渲染错误信息
 */
public final class H5RenderErrorListenerBridge implements RenderErrorListener {
    public final BDAdvanceH5RenderAd ad;
    public final String templateId;
    public final String url;

    public H5RenderErrorListenerBridge(BDAdvanceH5RenderAd ad, String templateId, String url) {
        this.ad = ad;
        this.templateId = templateId;
        this.url = url;
    }

    public void onRenderError(int errorCode, String message) {
        Logger.log("[adsdk] " + errorCode + message);
        ReportUtils reportUtils = this.ad.getReportUtils();
        // The template id is set on the reporter before reportError is called, so the error report
        // can carry it.
        reportUtils.templateId = this.templateId;
        reportUtils.reportError(this.url, errorCode).sendCountInfo(this.ad.context);
        this.ad.reportFailure(this.url, "-1");
    }
}
