/*
 * Sends ad tracking pings. Each report method drops URLs that are not http(s) and queues one task
 * per remaining URL on the cached pool. On the pool thread, placeholder macros such as __OS__,
 * __UA__ and __IMEI__ are filled in from the device. Every send goes through the synchronized
 * sendReport(extraJson, url), which sets the User-Agent and Referer fields from extraJson and then
 * issues a GET with up to three attempts. Because the headers are fields of the manager, tasks
 * that share a manager send one at a time, while macro filling still runs in parallel.
 */
package app.ad.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.dorvanor.sdk.manager.BDManager;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.identity.DeviceIds;
import app.util.ui.DebugLog;
import app.util.ui.TouchTracker;

/**
 * 广告上报管理器
 */
public final class ReportManager {

    /** 统一线程池：上报操作使用缓存型线程池，按需创建 */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Created by getInstance on its first call and returned on every later call.
     */
    public static ReportManager instance;

    /** 上报请求使用的 User-Agent / Referer 标头 */
    public String userAgent;
    /**
     * Both header fields are overwritten by applyExtraJson before each send, so they only hold the
     * latest report's values.
     */
    public String referer;

    public static ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    // ========== 1. 触摸坐标上报 ==========

    /**
     * 上报事件，并替换触摸坐标宏
     *
     * @param context   Context
     * @param urls      上报地址数组，可为 null 或空
     * @param touch     触摸坐标数据，可为 null 表示不替换坐标宏
     * @param extraJson 扩展 JSON（含 ua / referer 等），可为 null
     */
    public void reportWithTouch(Context context, String[] urls, TouchTracker.TouchPoint touch, String extraJson) {
        // Null or empty arrays queue nothing. context must be non-null, because its application
        // context is taken next.
        if (urls == null || urls.length == 0) {
            return;
        }
        // The queued tasks capture the application context rather than the caller's context.
        final Context appContext = context.getApplicationContext();
        for (final String url : urls) {
            // URLs that are null, empty or not http(s) are skipped silently; each remaining URL
            // gets its own pool task.
            if (!isHttpUrl(url)) {
                continue;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String finalUrl = url;

                    // The replacements run in this order. If any step throws, the URL keeps the
                    // replacements made so far and is still sent.
                    try {
                        // 1. 基础宏替换（OS / UA / IMEI）
                        finalUrl = finalUrl.replace("__OS__", "1");
                        String ua = "";
                        // The user agent is URL-encoded, so 'Mozilla/5.0 (Linux)' becomes
                        // 'Mozilla%2F5.0+%28Linux%29'. If encoding fails, __UA__ is replaced by an
                        // empty string.
                        try {
                            ua = URLEncoder.encode(DeviceIds.getUserAgent(appContext), "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            DebugLog.logException(e);
                        }
                        finalUrl = finalUrl.replace("__UA__", ua);
                        finalUrl = finalUrl.replace("__IMEI__", DeviceIds.getImei(appContext));

                        // 2. 时间戳宏替换
                        finalUrl = finalUrl.replace("__REPORT_TIME__", String.valueOf(System.currentTimeMillis()));

                        // 3. 触摸坐标宏替换（若 touch 不为 null）
                        if (touch != null) {
                            // Coordinates are written in Java's default number-to-text form. When
                            // touch is null, all six placeholders stay in the URL as literal text.
                            finalUrl = finalUrl.replace("__X_DOWN__", touch.downX + "");
                            finalUrl = finalUrl.replace("__Y_DOWN__", touch.downY + "");
                            finalUrl = finalUrl.replace("__X_UP__", touch.upX + "");
                            finalUrl = finalUrl.replace("__Y_UP__", touch.upY + "");
                            finalUrl = finalUrl.replace("__ACTPW__", touch.viewWidth + "");
                            finalUrl = finalUrl.replace("__ACTPH__", touch.viewHeight + "");
                        }
                    } catch (Exception e) {
                        DebugLog.logException(e);
                    }

                    // Sets this report's userAgent and referer, then sends.
                    sendReport(extraJson, finalUrl);
                }
            });
        }
    }

    // ========== 2. 带类型上报 (reportWithType) ==========

    /**
     * 带类型上报，替换 __TYPE__ 宏
     *
     * @param context   Context
     * @param urls      上报地址数组
     * @param adType    类型值，替换 __TYPE__ 宏
     * @param extraJson 扩展 JSON
     */
    public void reportWithType(Context context, String[] urls, int adType, String extraJson) {
        // Unlike the other report methods, a null context is accepted here and simply queues
        // nothing.
        if (context == null || urls == null || urls.length == 0) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        for (final String url : urls) {
            if (!isHttpUrl(url)) {
                continue;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String finalUrl = url;
                    // __TYPE__ is filled before the shared macros, so adType 3 turns
                    // 't=__TYPE__&os=__OS__' into 't=3&os=1'.
                    finalUrl = finalUrl.replace("__TYPE__", adType + "");
                    finalUrl = replaceMacros(appContext, finalUrl);
                    sendReport(extraJson, finalUrl);
                }
            });
        }
    }

    // ========== 3. 完整宏上报 ==========

    /**
     * 上报所有地址，做 __OS__ / __UA__ / __IMEI__ 替换
     *
     * @param context   Context
     * @param extraJson 扩展 JSON
     * @param urls      上报地址数组
     */
    public void reportAll(Context context, String extraJson, String[] urls) {
        if (urls == null || urls.length == 0) {
            return;
        }
        Context appContext = context.getApplicationContext();
        for (String url : urls) {
            if (!isHttpUrl(url)) {
                continue;
            }
            // Macro filling is deferred to MacroReportTask.run on the pool thread, which calls
            // replaceMacros and then the synchronized sendReport.
            executor.execute(new MacroReportTask(this, appContext, url, extraJson));
        }
    }

    // ========== 内部工具 ==========

    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url)
                && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * 应用 extraJson 中的运行时标头覆盖
     */
    public static void applyExtraJson(ReportManager manager, String extraJson) {
        // Headers are reset to their defaults first, so a report without extraJson never reuses
        // the previous report's ua or referer.
        manager.userAgent = BDManager.getStance().getUserAgent();
        manager.referer = "";
        if (!TextUtils.isEmpty(extraJson)) {
            try {
                // For example, {"referer":"r"} keeps the default user agent and sets only the
                // Referer to r. JSON that fails to parse leaves both defaults in place.
                JSONObject jsonObject = new JSONObject(extraJson);
                if (jsonObject.has("ua")) {
                    manager.userAgent = jsonObject.optString("ua", BDManager.getStance().getUserAgent());
                }
                if (jsonObject.has("referer")) {
                    manager.referer = jsonObject.optString("referer", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 替换 __OS__ / __UA__ / __IMEI__ 宏
     */
    public static String replaceMacros(Context ctx, String url) {
        // If any replacement throws, the URL is returned as far as it was replaced. __TYPE__ and
        // the touch macros are not handled here.
        try {
            url = url.replace("__OS__", "1");
            String ua = "";
            try {
                ua = URLEncoder.encode(DeviceIds.getUserAgent(ctx), "utf-8");
            } catch (UnsupportedEncodingException e) {
                DebugLog.logException(e);
            }
            url = url.replace("__UA__", ua);
            url = url.replace("__IMEI__", DeviceIds.getImei(ctx));
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return url;
    }

    /**
     * Sets the headers from extraJson and sends urlString, under this manager's lock: the headers
     * are fields of the shared manager, so reports running at once would otherwise send each
     * other's.
     */
    public synchronized void sendReport(String extraJson, String urlString) {
        applyExtraJson(this, extraJson);
        sendReport(urlString);
    }

    /**
     * 发送 GET 上报请求，最多尝试 3 次，响应 2xx 即停止。
     */
    public void sendReport(String urlString) {
        final int maxAttempts = 3;
        // conn is reassigned on each attempt and disconnected in finally, which also runs when a
        // 2xx response breaks the loop.
        HttpURLConnection conn = null;
        // Attempts follow each other with no delay. Responses 500, 500, 204 make three requests,
        // and an exception on every attempt also makes three before the method returns quietly.
        for (int attempt = 0; attempt < maxAttempts; attempt++) {
            try {
                URL url = new URL(urlString);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setUseCaches(false);
                conn.setRequestProperty("User-Agent", userAgent);
                conn.setRequestProperty("Referer", referer);
                conn.connect();
                int code = conn.getResponseCode();
                DebugLog.logMessage("ReportManager---report---" + urlString + "---" + code);
                // Any 2xx code counts as success. Any other code is retried, and after the
                // third attempt the method returns without signalling failure.
                if (code >= 200 && code < 300) {
                    break;
                }
            } catch (Exception e) {
                // Exceptions are only logged, by type, and the loop moves on to the next attempt.
                if (e instanceof UnknownHostException) {
                    DebugLog.logMessage("ReportManager---report---UnknownHostException---" + urlString);
                } else if (e instanceof SocketTimeoutException) {
                    DebugLog.logMessage("ReportManager---report---SocketTimeoutException---" + urlString);
                } else if (e instanceof ConnectException) {
                    DebugLog.logMessage("ReportManager---report---ConnectException---" + urlString);
                } else {
                    DebugLog.logMessage("ReportManager---report---network connection error---" + urlString);
                }
                DebugLog.logException(e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
