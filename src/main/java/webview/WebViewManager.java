/*
 * Builds and configures one Android WebView for ad web pages, then turns its page, title, error,
 * SSL, download and file-chooser events into calls on a WebTabView, which is the only type the
 * callback is ever cast to. Most of the logic sits in shouldOverrideUrlLoading, which never lets
 * the WebView navigate on its own. A URL there goes through, in order: the H5 render ad, the
 * payment-app schemes, the JsBridge "bxm" commands, the tab-level "bxm" commands, and finally an
 * intent for non-http schemes or an explicit load with headers. reloadUrl preloads a page, moves
 * the WebView onto the application context and registers this manager in WebViewCache under an
 * entry id.
 */
package webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;
import com.dorvanor.sdk.BDAdvanceH5RenderAd;
import com.dorvanor.sdk.BDAdvanceInteractionAd;
import com.dorvanor.sdk.BDAdvanceNativeExpressAd;
import com.dorvanor.sdk.BDAdvanceRewardAd;
import com.dorvanor.sdk.BDAdvanceSplashAd;
import com.dorvanor.sdk.R;
import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.view.JsBridge;
import com.dorvanor.sdk.view.JsRewardListener;
import com.dorvanor.sdk.view.WebAdBase;
import com.dorvanor.sdk.view.WebTabView;
import com.wgs.sdk.activity.WebActivity;

import bridge.ConfirmAction;
import app.webad.bridge.FullVideoJsCallback;
import bridge.H5RenderListener;
import app.webad.bridge.InteractionAdJsCallback;
import app.webad.bridge.NoOpBridgeCallback;
import app.webad.bridge.ProxyLaunchCallback;
import app.webad.bridge.SplashAdJsCallback;
import app.webad.bridge.SslCancelListener;
import app.webad.bridge.SslProceedListener;
import app.webad.bridge.WebLaunchCallback;

import app.util.ui.DebugLog;
import app.util.ui.IntentLauncher;

import download.AdDownloader;
import download.DownloadCallback;

import app.identity.UidHelper;

import logger.SdkLog;

import app.ad.tracking.AdData;
import tracking.DownloadTask;

import app.util.MiscUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns one WebView created in the constructor; callback must be set before page events can reach a
 * tab, and every handler treats a null callback as "ignore" or "cancel".
 */
public final class WebViewManager {
  public boolean loadingFlag;
  /**
   * Last page title reported by WebChromeHandler.onReceivedTitle.
   */
  public String title;
  public String showType;
  public Context context;
  public boolean jsLoaded;
  /**
   * Created over a MutableContextWrapper so that reloadUrl can later swap its base context.
   */
  public WebView webView;
  /**
   * Marker-typed, but every handler casts it to WebTabView, so any other implementation fails with
   * ClassCastException on the first event.
   */
  public WebCallback callback;

  /**
   * Applies fixed settings and attaches the page client, chrome client and download listener. The
   * constructor calls it once; calling it again replaces those three handlers with fresh
   * instances.
   */
  public final void configureWebView(WebView webView) {
    WebSettings webSettings = webView.getSettings();
    webSettings.setSupportZoom(false);
    webSettings.setUseWideViewPort(false);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSavePassword(false);
    webSettings.setBlockNetworkImage(false);

    // The app-cache path is registered under external storage, but the next line keeps the app
    // cache switched off, so pages rely on DOM storage and the normal HTTP cache.
    String cacheDirPath = Environment.getExternalStorageDirectory().getPath() + "/cache/wb/";
    webSettings.setAppCachePath(cacheDirPath);
    webSettings.setAppCacheEnabled(false);
    webSettings.setDomStorageEnabled(true);
    webSettings.setDefaultTextEncodingName("utf-8");
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

    // Compatibility mode lets an https page load some http sub-resources instead of blocking all
    // of them.
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    // Pinning text zoom at 100 percent keeps page layout independent of the system font-size
    // setting.
    final int textZoom = 100;
    webView.getSettings().setTextZoom(textZoom);

    webView.getSettings().setAllowFileAccess(false);

    webView.setWebViewClient(new PageClient());

    webView.setWebChromeClient(new WebChromeHandler());

    webView.setDownloadListener(new DownloadListener() {
      @Override
      public final void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A download before a tab is attached is dropped without reloading or notifying anything.
        WebCallback callback = WebViewManager.this.callback;
        if (null == callback) {
          return;
        }

        final WebTabView this$0 = (WebTabView) callback;

        // The current page is reloaded before the download is examined, whatever the outcome
        // below.
        this$0.webView.reload();

        DebugLog.logMessage("---webview onDownloadStart---" + downloadUrl);
        // An empty URL is reported to the page as onDownloadStatus with an empty id and status 0.
        if (TextUtils.isEmpty(downloadUrl)) {
          this$0.callJsHandler("javascript:onDownloadStatus(\"\",0)");

          return;
        }

        AdData data;
        if (TextUtils.isEmpty(downloadUrl)) {
          data = null;
        }
        else {
          DebugLog.logMessage("---getWebViewDownloadParams---" + downloadUrl);
          try {
            // The ad description travels URL-encoded in the ad_param_json query parameter, for
            // example "...?ad_param_json=%7B%22packageName%22%3A%22p%22%7D" decodes to
            // {"packageName":"p"}.
            String paramJson = MiscUtils.getQueryParam(downloadUrl, "ad_param_json");
            paramJson = URLDecoder.decode(paramJson);
            DebugLog.logMessage("---getWebViewDownloadParams---decode---" + paramJson);
            JSONObject json = new JSONObject(paramJson);
            data = new AdData();
            data.videoUrl = downloadUrl;
            data.imageUrl = json.optString("deeplinkUrl");
            data.packageName = json.optString("packageName");

            // Tracker keys map onto AdData lists: dp* for deeplink start, success and fail, dw*
            // for download start and done, inst* for install start and done. A missing tracker
            // object leaves those lists at their defaults.
            JSONObject tracker = json.optJSONObject("tracker");
            if (tracker != null) {
              data.exposeUrls = MiscUtils.optStringArray("dpStart", tracker);
              data.deeplinkUrls = MiscUtils.optStringArray("dpSuccess", tracker);
              data.pauseUrls = MiscUtils.optStringArray("dpFail", tracker);
              data.clickUrls = MiscUtils.optStringArray("dwStart", tracker);
              data.trackUrls = MiscUtils.optStringArray("dwDone", tracker);
              data.installUrls = MiscUtils.optStringArray("instStart", tracker);
              data.startUrls = MiscUtils.optStringArray("instDone", tracker);
            }
          }
          catch (JSONException ignore) {
            data = null;
          }
        }
        // A URL carrying a parseable ad description is handed to the tab's own download flow and
        // nothing else happens here.
        if (data != null) {
          this$0.initJsBridge(data);
          return;
        }

        Context context = this$0.hostActivity;
        if (null == context) {
          return;
        }

        if (TextUtils.isEmpty(downloadUrl)) {
          return;
        }

        // At most one plain download is set up per tab: once jsController is assigned, later URLs
        // are ignored.
        if (this$0.jsController != null) {
          return;
        }

        this$0.jsController = new AdDownloader();
        AdDownloader downloader = this$0.jsController;
        // The bridge callback does nothing, so the start and finish notifications below have no
        // visible effect beyond the toast.
        downloader.callback = new NoOpBridgeCallback();

        final Context applicationContext = context.getApplicationContext();

        // Only URLs that AdDownloader recognises as APKs get a DownloadTask; anything else is
        // reported as finished at once.
        if (!AdDownloader.isApkUrl(downloadUrl)) {
          DownloadCallback callback2 = downloader.callback;
          if (callback2 != null) {
            callback2.onDownloadFinish();
          }
        }
        else {
          downloader.task = new DownloadTask();
          downloader.task.setUrl(downloadUrl);

          DownloadCallback callback2 = downloader.callback;
          if (callback2 != null) {
            callback2.onDownloadStart();
          }

          Resources resources = applicationContext.getResources();

          // The toast uses the application context so it does not depend on the activity staying
          // alive.
          String toastText = resources.getString(R.string.cashcat_sdk_start_download);

          Toast.makeText(applicationContext, toastText, Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  /**
   * Empty interface used only as the type of the callback field.
   */
  public interface WebCallback {}

  /**
   * The wrapper starts with the given context as its base; reloadUrl may later switch it to the
   * application context without recreating the WebView.
   */
  public WebViewManager(Context context) {
    this.context = context;
    MutableContextWrapper wrapper = new MutableContextWrapper(context);

    this.webView = new WebView(wrapper);

    configureWebView(webView);
  }

  /**
   * Forwards page lifecycle events to the tab's WebViewListener and routes every navigation
   * through the command dispatcher in shouldOverrideUrlLoading.
   */
  public final class PageClient extends WebViewClient {
    /**
     * Stays 0 until the first onPageStarted, so a finish logged before any start reports the
     * absolute time as the elapsed value.
     */
    public long pageStartTime = 0L;

    @Override
    public void onPageFinished(WebView webView, String url) {
      long currentTime = System.currentTimeMillis();
      StringBuilder sb = new StringBuilder();

      // Logs the finish time and the milliseconds since the last page start; with a start at 1000
      // and a finish at 1450 the log ends in "---450".
      sb.append("---onPageFinished---").append(currentTime).append("---").append(currentTime - this.pageStartTime);

      DebugLog.logMessage(sb.toString());

      // onPageReady is the tab's signal that the page has finished; it fires for every finished
      // load, including redirects and reloads.
      WebCallback callback = WebViewManager.this.callback;
      if (null != callback) {
        WebTabView webTabView = (WebTabView) callback;
        DebugLog.logMessage("onPageFinished");
        WebTabView.WebViewListener webViewCallback = webTabView.webViewCallback;
        if (webViewCallback != null) {
          webViewCallback.onPageReady();
        }
      }

      super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
      this.pageStartTime = System.currentTimeMillis();

      StringBuilder sb = new StringBuilder();

      sb.append("---onPageStarted---").append(this.pageStartTime);

      DebugLog.logMessage(sb.toString());

      WebCallback callback = WebViewManager.this.callback;
      if (null != callback) {
        WebTabView webTabView = (WebTabView) callback;
        DebugLog.logMessage("onPageStarted");
      }

      super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
      // This overload exists only from API 23; older platforms call the deprecated variant, which
      // is not overridden, so onPageError does not fire there.
      WebViewManager webViewManager = WebViewManager.this;
      WebCallback callback = webViewManager.callback;
      if (null != callback) {
        WebTabView webTabView = (WebTabView) callback;
        WebTabView.WebViewListener webViewCallback = webTabView.webViewCallback;
        if (webViewCallback != null) {
          webViewCallback.onPageError();
        }
      }
      super.onReceivedError(webView, request, error);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslHandler, SslError sslError) {
      WebCallback callback = WebViewManager.this.callback;
      if (null == callback) {
        sslHandler.cancel();
        return;
      }

      WebTabView this$0 = (WebTabView) callback;

      if (null == sslError) {
        sslHandler.cancel();

        return;
      }

      StringBuilder sb = new StringBuilder();

      sb.append("---onReceivedSslError---").append(sslError.getPrimaryError());

      SdkLog.print(sb.toString());

      // Only these five primary errors may be offered to the user; any other code is cancelled
      // outright.
      boolean supported = false
          || (sslError.getPrimaryError() == SslError.SSL_NOTYETVALID)
          || (sslError.getPrimaryError() == SslError.SSL_EXPIRED)
          || (sslError.getPrimaryError() == SslError.SSL_IDMISMATCH)
          || (sslError.getPrimaryError() == SslError.SSL_UNTRUSTED)
          || (sslError.getPrimaryError() == SslError.SSL_DATE_INVALID)
          ;

      // Without a user decision the insecure connection is refused
      if (!supported || !BDAdvanceConfig.getInstance().showSslDialog || this$0.closed) {
        sslHandler.cancel();

        return;
      }

      // Setting closed before showing the dialog means each later SSL error on this tab is
      // cancelled without another prompt while the flag stays true.
      this$0.closed = true;
      AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
      builder.setMessage("SSL error，continue ？");
      // The listeners wrap the handler so the button chosen decides proceed or cancel for this one
      // error.
      builder.setPositiveButton("continue", new SslProceedListener(sslHandler));

      builder.setNegativeButton("cancel", new SslCancelListener(sslHandler));
      builder.create().show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
      // An empty URL is swallowed rather than loaded.
      if (TextUtils.isEmpty(url)) {
        return true;
      }

      Uri uri = Uri.parse(url);
      String scheme = uri.getScheme();
      String authority = uri.getAuthority();

      // These two flags are recorded before the callback check, so they update even when no tab is
      // attached.
      boolean showTitle = "bxm".equals(scheme) && "showTitle".equals(authority);
      if (showTitle) {
        WebViewManager.this.showType = MiscUtils.getQueryParam(url, "type");
      }
      else if ("bxm".equals(scheme) && "isLoadJsSuc".equals(authority)) {
        WebViewManager.this.jsLoaded = true;
      }

      WebCallback callback = WebViewManager.this.callback;
      if (null == callback) {
        return true;
      }

      WebTabView target = (WebTabView) callback;

      // The render ad is created once per tab, but its listener is replaced on every URL so it
      // always points at the current tab.
      if (target.h5RenderAd == null) {
        target.h5RenderAd = new BDAdvanceH5RenderAd(target.hostActivity, target.webView);
      }
      target.h5RenderAd.renderListener = new H5RenderListener(target);

      // The render ad gets the first chance at the URL; if it handles it, nothing below runs.
      boolean handled = target.h5RenderAd.onUrlLoading(url);
      if (!handled) {

        // Payment-app URLs are passed to the system as a view intent; if no app can take them a
        // long toast is shown and the page stays put.
        boolean isWeChatUrl = url.startsWith("weixin://wap/pay?");
        if (isWeChatUrl) {
          try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            target.hostActivity.startActivity(intent);
          }
          catch (Exception e) {
            Toast.makeText(target.hostActivity, "Wechat client is not detected, please install and try again.", Toast.LENGTH_LONG).show();
          }

          return true;
        }

        // The bare prefix test also matches any URL whose scheme merely starts with those letters.
        boolean isALiPayUrl = url.startsWith("alipays:") || url.startsWith("alipay");
        if (isALiPayUrl) {
          try {
            target.hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
          }
          catch (Exception e) {
            Toast.makeText(target.hostActivity, "Alipay client is not detected, please install and try again.", Toast.LENGTH_LONG).show();
          }

          return true;
        }

        boolean dispatched;
        // The bridge is created lazily once, but its result callback and splash container are
        // refreshed from the tab on every call.
        if (target.listener2 == null) {
          target.listener2 = new JsBridge(target.hostActivity, target.webView);
        }

        final JsBridge jsBridge2 = target.listener2;
        jsBridge2.callback = target.clickResultCallback;
        jsBridge2.container = target.splashContainer;

        Uri parsedUri2 = Uri.parse(url);
        String uriScheme2 = parsedUri2.getScheme();
        String uriAuthority2 = parsedUri2.getAuthority();

        // Only "bxm" URLs can be dispatched by the bridge; anything else drops to the second
        // command chain below.
        if (!"bxm".equals(uriScheme2)) {
          dispatched = false;
        }
        else {
          switch (uriAuthority2) {
            // The type is forwarded only when present; an empty type still counts as dispatched so
            // nothing else handles the URL.
            case "showTitle": {
              String type2 = MiscUtils.getQueryParam(url, "type");
              if (!TextUtils.isEmpty(type2)) {
                WebTabView.ClickResultCallback jsCallback2 = jsBridge2.callback;
                if (null != jsCallback2) {
                  jsCallback2.onResultWithData("showTitle", type2);
                }
              }

              dispatched = true;
              break;
            }
            case "isLoadJsSuc": {
              WebTabView.ClickResultCallback jsCallback2 = jsBridge2.callback;
              if (null != jsCallback2) {
                jsCallback2.onResultWithData("isLoadJsSuc", null);
              }

              dispatched = true;
              break;
            }
            case "interstitialClick": {
              WebTabView.ClickResultCallback jsCallback2 = jsBridge2.callback;
              if (null != jsCallback2) {
                jsCallback2.onResultWithData("interstitialClick", null);
              }

              dispatched = true;
              break;
            }
            // Without an adid the page gets onSplashBackFailed("-1"). Without a container the
            // command is silently consumed. Otherwise a splash ad is loaded with a 1080 by 1920
            // accepted size and reports back through SplashAdJsCallback.
            case "loadSplashAd": {
              String adId = MiscUtils.getQueryParam(url, "adid");
              if (TextUtils.isEmpty(adId)) {
                String cmd2 = "javascript:onSplashBackFailed(\"-1\")";

                jsBridge2.evaluateJs(cmd2);

                dispatched = true;
                break;
              }

              if (jsBridge2.container == null) {
                dispatched = true;
                break;
              }

              final BDAdvanceSplashAd splashAd2 = new BDAdvanceSplashAd(jsBridge2.activity, jsBridge2.container, adId);

              splashAd2.setCsjAcceptedSize(1080, 1920).setSplashListener(new SplashAdJsCallback(jsBridge2, adId));
              splashAd2.loadAD();

              dispatched = true;
              break;
            }
            case "closeActivity": {
              WebTabView.ClickResultCallback jsCallback2 = jsBridge2.callback;
              if (null != jsCallback2) {
                jsCallback2.onResultWithData("closeActivity", null);
              }

              dispatched = true;
              break;
            }
            // A missing adid here also answers with onSplashBackFailed, the same callback the
            // splash command uses.
            case "loadInteractionAd": {
              String adId = MiscUtils.getQueryParam(url, "adid");
              if (TextUtils.isEmpty(adId)) {
                String cmd2 = "javascript:onSplashBackFailed(\"-1\")";

                jsBridge2.evaluateJs(cmd2);

                dispatched = true;
                break;
              }

              final String bdAdId2 = adId;

              final BDAdvanceInteractionAd interactionAd2 = new BDAdvanceInteractionAd(jsBridge2.activity, bdAdId2);

              interactionAd2.setBdAdvanceInteractionListener(new InteractionAdJsCallback(jsBridge2, bdAdId2, interactionAd2));

              interactionAd2.loadAD();

              dispatched = true;
              break;
            }
            case "showCloseBtn": {
              WebTabView.ClickResultCallback jsCallback2 = jsBridge2.callback;
              if (null != jsCallback2) {
                jsCallback2.onResultWithData("showCloseBtn", null);
              }

              dispatched = true;
              break;
            }
            case "interstitiaLoadSucess": {
              WebTabView.ClickResultCallback jsCallback2 = jsBridge2.callback;
              if (null != jsCallback2) {
                jsCallback2.onResultWithData("interstitiaLoadSucess", null);
              }

              dispatched = true;
              break;
            }
            case "interstitiaLoadDatas": {
              WebTabView.ClickResultCallback jsCallback2 = jsBridge2.callback;
              if (null != jsCallback2) {
                jsCallback2.onResultWithData("interstitiaLoadDatas", null);
              }

              dispatched = true;
              break;
            }
            // Shows the last loaded full-video ad at most once per true ready flag; the flag is
            // cleared right after showing, so a second show command does nothing until ready is
            // set again.
            case "showFullVideoAd": {
              String adId = MiscUtils.getQueryParam(url, "adid");
              if (TextUtils.isEmpty(adId)) {
                String cmd2 = "javascript:onFullVideoBackFailed(\"-1\")";

                jsBridge2.evaluateJs(cmd2);

                dispatched = true;
                break;
              }

              BDAdvanceFullVideoAd fullVideoAd2 = jsBridge2.bdAdvanceFullVideoAd;
              if (fullVideoAd2 != null) {
                if (jsBridge2.ready) {
                  fullVideoAd2.showAd();
                  jsBridge2.ready = false;
                }
              }

              dispatched = true;
              break;
            }
            // Each load replaces any earlier full-video ad on the bridge and clears ready first,
            // so a show arriving before the new ad reports ready is ignored.
            case "loadFullVideoAd": {
              String adId = MiscUtils.getQueryParam(url, "adid");
              if (TextUtils.isEmpty(adId)) {
                String cmd2 = "javascript:onFullVideoBackFailed(\"-1\")";

                jsBridge2.evaluateJs(cmd2);

                dispatched = true;
                break;
              }

              jsBridge2.ready = false;

              final String bdAdId2 = adId;

              jsBridge2.bdAdvanceFullVideoAd = new BDAdvanceFullVideoAd(jsBridge2.activity, bdAdId2);
              jsBridge2.bdAdvanceFullVideoAd.setBdAdvanceFullVideoListener(new FullVideoJsCallback(jsBridge2, bdAdId2));
              jsBridge2.bdAdvanceFullVideoAd.loadAD();

              dispatched = true;
              break;
            }
            // Unknown bxm authorities are not consumed here and continue to the tab-level
            // commands.
            default: {
              dispatched = false;
              break;
            }
          }
        }

        // Second dispatcher for commands that act on the tab itself: reward video, external
        // express ads, new pages, app actions and downloads, then the generic fallback.
        if (!dispatched) {
          Uri parsedUri3 = Uri.parse(url);
          String scheme3 = parsedUri3.getScheme();
          String authority3 = parsedUri3.getAuthority();

          // Without an ivideoposid the page gets loadVideoBack("-1"). Otherwise a reward ad is
          // created, bound to the tab's entry id and to the activityid taken from the tab's
          // webUrl, not from this URL.
          if ("bxm".equals(scheme3) && "loadRewardVideo".equals(authority3)) {
            String ivideoposid3 = MiscUtils.getQueryParam(url, "ivideoposid");
            if (TextUtils.isEmpty(ivideoposid3)) {
              String cmd = "javascript:loadVideoBack(\"-1\")";
              target.evaluateJs(cmd);
            }
            else {
              target.loadContent();
              // hasPendingUpload is cleared at load time; showRewardVideo below only acts once it
              // is true again.
              target.hasPendingUpload = false;

              try {
                BDAdvanceRewardAd rewardAd = new BDAdvanceRewardAd(target.hostActivity, ivideoposid3);
                target.rewardAd = rewardAd;
                rewardAd.entryAdId = target.entryAdId;
                rewardAd.setActivityId(MiscUtils.getQueryParam(target.webUrl, "activityid"));
                target.rewardAd.setBdAdvanceRewardListener(new JsRewardListener(target, ivideoposid3));
                target.rewardAd.loadAD();
              }
              catch (Exception e) {
                DebugLog.logException(e);

                String cmd = "javascript:loadVideoBack(\"-1\")";
                target.evaluateJs(cmd);

                target.hasPendingUpload = false;
                target.pageLoaded = false;
              }
            }
          }
          else if ("bxm".equals(scheme3) && "showRewardVideo".equals(authority3)) {
            if (null != target.rewardAd) {
              // The ad is shown only when one exists and the pending flag is set; the flag is
              // cleared after showing so one load gives one show.
              if (target.hasPendingUpload) {
                target.loadContent();
                target.rewardAd.showAd();

                target.hasPendingUpload = false;
              }
            }
          }
          else if ("bxm".equals(scheme3) && "loadExtAd".equals(authority3)) {
            String adspotId = MiscUtils.getQueryParam(url, "adspotId");
            String width = MiscUtils.getQueryParam(url, "w");
            String height = MiscUtils.getQueryParam(url, "h");

            // Unparseable or missing sizes stay 0 and take the defaults below.
            int eW = 0;
            try {
              eW = Integer.parseInt(width);
            }
            catch (Exception e) {

            }

            int eH = 0;
            try {
              eH = Integer.parseInt(height);
            }
            catch (Exception e) {

            }
            // Defaults give a 16:9 box: with no w, eW becomes 278 and eH 278*9/16 = 156 with
            // integer division; with w=320 and no h, eH becomes 180.
            if (eW <= 0) {
              eW = 278;
            }

            if (eH <= 0) {
              eH = eW * 9 / 16;
            }

            DebugLog.logMessage("---w:" + eW + ",h:" + eH);

            if (TextUtils.isEmpty(adspotId)) {
              // A missing adspotId is reported back to the tab with result 2 and no ad is
              // requested.
              target.notifyExtAdBack(2);
            }
            else {
              try {
                // The container is sized in pixels from the dp values; any layout failure is
                // ignored and the ad still loads.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) target.adContainer.getLayoutParams();
                if (null == params) {
                  params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                }

                params.width = UidHelper.dpToPx(target.hostActivity, eW);
                params.height = UidHelper.dpToPx(target.hostActivity, eH);
                target.adContainer.setLayoutParams(params);
              }
              catch (Exception ignore) {

              }

              BDAdvanceNativeExpressAd nativeExpressAD = new BDAdvanceNativeExpressAd(target.hostActivity, adspotId);
              nativeExpressAD.setAdCount(1);
              // The express view gets the full size while the image gets 40 by 20 less, so the
              // default 278 by 156 yields an image of 238 by 136.
              nativeExpressAD.setExpressViewAcceptedSize(eW, eH);
              eW -= 40;
              eH -= 20;
              nativeExpressAD.setCsjImageAcceptedSize(eW, eH);

              nativeExpressAD.adType = 909;

              nativeExpressAD.registerBxmAdvanceExpressListener(new ConfirmAction(target));
              nativeExpressAD.loadAD();
            }
          }
          else if ("bxm".equals(scheme3) && "showExtAd".equals(authority3)) {
            String xText = MiscUtils.getQueryParam(url, "x");
            String yText = MiscUtils.getQueryParam(url, "y");

            // A missing or invalid y stays 0, so only an explicitly negative y takes the default
            // of 371 dp.
            int eY = 0;
            try {
              eY = Integer.parseInt(yText);
            }
            catch (Exception e) {

            }

            if (eY < 0) {
              eY = 371;
            }

            int eX = 0;
            try {
              eX = Integer.parseInt(xText);
            }
            catch (Exception e) {

            }

            int X = UidHelper.dpToPx(target.hostActivity, eX);
            int Y = UidHelper.dpToPx(target.hostActivity, eY);

            try {
              FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) target.adContainer.getLayoutParams();
              if (null == params) {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
              }

              params.topMargin = Y;

              // A positive x sets a left margin; otherwise the container is centred horizontally.
              // A left margin set by an earlier call is kept when x is 0 or below.
              if (X > 0) {
                params.leftMargin = X;
              }
              else {
                params.gravity = Gravity.CENTER_HORIZONTAL;
              }

              target.adContainer.setLayoutParams(params);

              target.adContainer.setVisibility(View.VISIBLE);
            }
            catch (Exception ignore) {

            }
          }
          else if ("bxm".equals(scheme3) && "closeExtAd".equals(authority3)) {
            // Closing drops the ad views as well as hiding the container, so showExtAd after this
            // needs a new loadExtAd.
            target.adContainer.removeAllViews();
            target.adContainer.setVisibility(View.GONE);
          }
          else if ("bxm".equals(scheme3) && "openNewPage".equals(authority3)) {
            // The toUrl parameter is URL-decoded and opened in a new WebActivity, which receives
            // the caller's class name and task id along with the entry id and close-button
            // setting.
            String page2Url = MiscUtils.getQueryParam(url, "toUrl");
            if (!TextUtils.isEmpty(page2Url)) {
              String decodeUrl = URLDecoder.decode(page2Url);
              DebugLog.logMessage(decodeUrl);

              // The tab is flagged before the new page starts so it can react when the user
              // returns.
              target.newPageBackPending = true;
              target.loadContent();

              Activity activity = target.hostActivity;

              Intent intent = new Intent(activity, WebActivity.class);

              if (!TextUtils.isEmpty(target.entryAdId)) {
                intent.putExtra("entryAdId", target.entryAdId);
              }

              intent.putExtra("url", decodeUrl);

              intent.putExtra("is_show_activity_close_button", target.closeButtonVisibility);

              intent.putExtra("activityName", activity.getComponentName().getClassName());
              intent.putExtra("taskId", activity.getTaskId());

              activity.startActivity(intent);
            }
          }
          else if ("bxm".equals(scheme3) && "callAppAction".equals(authority3)) {
            if (!TextUtils.isEmpty(url)) {
              DebugLog.logMessage("---callAppAction---" + url);

              try {
                // pageType picks the route: 1 starts the tab's own flow, 2 opens WebActivity only
                // when the video URL is valid, 3 and 4 go through IntentLauncher with different
                // callbacks. Any other value and any JSON error do nothing.
                String paramJson = MiscUtils.getQueryParam(url, "ad_param_json");
                paramJson = URLDecoder.decode(paramJson);
                DebugLog.logMessage("---callAppAction---decode---" + paramJson);

                JSONObject json = new JSONObject(paramJson);
                AdData data = new AdData();
                data.videoUrl = json.optString("awardlink");
                data.imageUrl = json.optString("deeplinkUrl");
                data.style = json.optInt("pageType");
                data.packageName = json.optString("packageName");

                JSONObject tracker = json.optJSONObject("tracker");
                if (tracker != null) {
                  data.exposeUrls = WebAdBase.getStringArray("dpStart", tracker);
                  data.deeplinkUrls = WebAdBase.getStringArray("dpSuccess", tracker);
                  data.pauseUrls = WebAdBase.getStringArray("dpFail", tracker);
                  data.clickUrls = WebAdBase.getStringArray("dwStart", tracker);
                  data.trackUrls = WebAdBase.getStringArray("dwDone", tracker);
                  data.installUrls = WebAdBase.getStringArray("instStart", tracker);
                  data.startUrls = WebAdBase.getStringArray("instDone", tracker);
                }

                Activity activity = target.hostActivity;

                int pageType = data.style;
                if (pageType == 1) {
                  target.init(activity, data);
                }
                else if (pageType == 2) {
                  if (data.hasValidVideoUrl()) {
                    WebActivity.start(activity, data);
                  }
                }
                else if (pageType == 3) {
                  IntentLauncher.launch(activity, data, new WebLaunchCallback(target, activity, data));
                }
                else if (pageType == 4) {
                  IntentLauncher.launch(activity, data, new ProxyLaunchCallback(target, activity, data));
                }
              }
              catch (JSONException ignore) {

              }
            }
          }
          else if ("bxm".equals(scheme3) && "callAppDownload".equals(authority3)) {
            // Both download commands share one parser and hand the result to the tab's download
            // flow.
            target.initJsBridge(MiscUtils.parseWebViewDownloadParams(url));
          }
          else if ("bxm".equals(scheme3) && "handleDownloadClick".equals(authority3)) {
            target.initJsBridge(MiscUtils.parseWebViewDownloadParams(url));
          }
          else {
            String refererUrl = "";

            if (url.startsWith("https://wx.tenpay.com")) {
              try {
                String toUrl3 = parsedUri3.getQueryParameter("redirect_url");
                if (!TextUtils.isEmpty(toUrl3)) {
                  Uri parsedUrl3 = Uri.parse(toUrl3);
                  String host3 = parsedUrl3.getHost();

                  StringBuilder sb = new StringBuilder();

                  sb.append(scheme3).append("://").append(host3).append(parsedUrl3.getPath());

                  refererUrl = sb.toString();
                }
              }
              catch (Exception ignore) {
                refererUrl = "";
              }
            }

            String refererKey = "Referer";

            Map<String, String> headers2 = new HashMap<>();
            headers2.put(refererKey, refererUrl);

            boolean httpUrl = ("http".equals(scheme3)) || ("https".equals(scheme3));
            // Non-http schemes become intents: the browsable category and the cleared component
            // and selector limit them to activities that accept browsable links. Failures are
            // ignored.
            if (!httpUrl) {
              Activity activity = target.hostActivity;

              try {
                final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
              }
              catch (Exception ignore) {

              }
            }
            else {
              // This is the WebView passed into the callback, not the manager's field.
              WebView target2 = webView;

              if (null != target2) {
                // When the tab's header switch is 0, an empty X-Requested-With value is added to
                // the headers sent with the page request.
                if (target.httpHeaderSwitch == 0) {
                  String xRequestedWithKey = "X-Requested-With";

                  headers2.put(xRequestedWithKey, "");
                }

                target2.loadUrl(url, headers2);
              }
            }
          }
        }
      }
      // Reached on every path that does not return earlier, so no URL is ever loaded by the
      // WebView's default handling.
      return true;
    }
  }

  /**
   * Passes titles and file-chooser requests to the tab; progress is left to the default behaviour.
   */
  public final class WebChromeHandler extends WebChromeClient {
    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
      super.onProgressChanged(webView, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
      WebViewManager this$0 = WebViewManager.this;

      // The title is stored and also passed to the tab as its entry-id signal.
      this$0.title = title;

      WebCallback callback = this$0.callback;
      if (null != callback) {
        WebTabView target = (WebTabView) callback;

        WebTabView.WebViewListener webViewCallback = target.webViewCallback;
        if (webViewCallback != null) {
          webViewCallback.onEntryIdReady(title);
        }
      }

      super.onReceivedTitle(webView, title);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
      WebCallback callback = WebViewManager.this.callback;
      if (null != callback) {
        WebTabView this$0 = (WebTabView) callback;

        this$0.filePathCallback = filePathCallback;

        boolean openImageChooser = true;
        if (Build.VERSION.SDK_INT >= 23) {
          List<String> permissions2 = new ArrayList<>();
          boolean denied = ContextCompat.checkSelfPermission(this$0.hostActivity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
          if (denied) {
            String permission = "android.permission.READ_EXTERNAL_STORAGE";

            permissions2.add(permission);
          }
          boolean denied2 = ContextCompat.checkSelfPermission(this$0.hostActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
          if (denied2) {
            String permission2 = "android.permission.WRITE_EXTERNAL_STORAGE";

            permissions2.add(permission2);
          }

          boolean denied3 = ContextCompat.checkSelfPermission(this$0.hostActivity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED;
          if (denied3) {
            String permission3 = "android.permission.CAMERA";

            permissions2.add(permission3);
          }
          if (permissions2.size() != 0) {
            openImageChooser = false;

            String[] arPermissions2 = new String[permissions2.size()];
            permissions2.toArray(arPermissions2);
            int requestId2 = this$0.fileChooserRequestCode;

            Fragment fragment = this$0.testFragment;
            // With no fragment, missing permissions are neither requested nor followed by a
            // chooser.
            if (null != fragment) {
              fragment.requestPermissions(arPermissions2, requestId2);
            }
          }
        }
        if (openImageChooser) {
          this$0.openImageChooser();
        }
      }

      return true;

    }
  }

  public final void reloadUrl(String url, String entryId) {
    if (TextUtils.isEmpty(url)) {
      return;
    }

    if (TextUtils.isEmpty(entryId)) {
      return;
    }

    String preloadUrl = url + "&preLoad=1";

    // History is cleared so back navigation cannot return to the page shown before the preload.
    webView.clearHistory();
    DebugLog.logMessage("reload web... real url = " + preloadUrl);
    webView.loadUrl(preloadUrl);

    // Rebind the WebView to the application context and cache this manager by entry id
    WebViewCache target = WebViewCache.getInstance();

    try {
      boolean isWrapped = webView.getContext() instanceof MutableContextWrapper;
      if (isWrapped) {
        MutableContextWrapper mContext = (MutableContextWrapper) webView.getContext();
        Context applicationContext = mContext.getApplicationContext();

        mContext.setBaseContext(applicationContext);

        // Keyed by entry id, so a later reload with the same id replaces the cached manager.
        // Nothing is cached if the context is not the wrapper, though the constructor always
        // installs one.
        target.instances.put(entryId, this);
      }

      // If the WebView still reports an Activity context, the exception thrown here only reaches
      // the catch below and is logged.
      boolean isWebViewContext = webView.getContext() instanceof Activity;
      if (isWebViewContext) {
        String msg = "leaked";

        throw new RuntimeException(msg);
      }
    }
    catch (Exception e) {
      // Errors from the context swap or the check are logged and never reach the caller.
      DebugLog.logException(e);
    }
  }
}
