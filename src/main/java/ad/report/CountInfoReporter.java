/*
 * Builds and sends one funnel count report. The constructor sets the event, applyConfig or any of
 * its aliases adds the channel, toJson adds app id, package name and time, and sendCountInfo posts
 * the result from the BDManager thread pool. The JSON is built when the pooled task runs, not when
 * sendCountInfo is called, so all fields should be set before sending.
 */
package ad.report;

import android.content.Context;

import com.dorvanor.sdk.manager.BDManager;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.identity.DeviceIds;
import app.util.ui.DebugLog;

/**
 * One count report of the ad funnel: step (1 config request, 2 config answer, 3 ad request,
 * 4 ad answer, 5 show, 6 click, 7 close), ad type, slot and event code, plus the channel it is
 * about. sendCountInfo (under all its names) POSTs it as JSON to the count endpoint off the
 * calling thread; failures are only logged.
 */
public class CountInfoReporter {
    public static final String COUNT_URL = "https://ads.example/sdkCount";

    public int step;
    public int adType;
    public String positionId;
    public int code;
    public String channelType;
    public String channelPositionId;
    public double price;
    public boolean cachedHit;
    public boolean parallel;
    public Object extraFlag;
    public Object requestId;
    public Object sessionId;
    public Object traceId;

    public CountInfoReporter(int step, int adType, String positionId, int code) {
        this.step = step;
        this.adType = adType;
        this.positionId = positionId;
        this.code = code;
    }

    /** A failure report: step 4 with the error code. */
    public CountInfoReporter(String positionId, int adType, int code) {
        // The arguments are reordered, with positionId first; the step is always 4, the ad-answer
        // step.
        this(4, adType, positionId, code);
    }

    /** Copies the channel's type, id and price when given a channel config; other objects are ignored. */
    public void applyConfig(Object config) {
        // A null or non-channel argument leaves the channel fields as they were. The price comes
        // from minPrice, not from bidPrice.
        if (config instanceof AdChannelConfig) {
            AdChannelConfig channel = (AdChannelConfig) config;
            channelType = channel.channelType;
            channelPositionId = channel.channelPositionId;
            price = channel.minPrice;
        }
    }

    /**
     * This method and the four below are aliases that all go through applyConfig.
     */
    public void applySetting(Object config) {
        applyConfig(config);
    }

    public void bindAd(Object config) {
        applyConfig(config);
    }

    public void setAdSlot(Object config) {
        applyConfig(config);
    }

    public void setSlot(Object config) {
        applyConfig(config);
    }

    public void setAd(Object config) {
        applyConfig(config);
    }

    /**
     * org.json put with a null value leaves the key out, so an unset channelType or requestId is
     * simply absent from the report.
     */
    public JSONObject toJson(Context context) throws Exception {
        JSONObject object = new JSONObject();
        object.put("step", step);
        object.put("adType", adType);
        object.put("positionId", positionId);
        object.put("code", code);
        object.put("channelType", channelType);
        object.put("channelPositionId", channelPositionId);
        object.put("price", price);
        object.put("cachedHit", cachedHit);
        object.put("parallel", parallel);
        // requestId can be any object and is sent as its String.valueOf text.
        object.put("requestId", requestId == null ? null : String.valueOf(requestId));
        object.put("appid", BDManager.getStance().getAppid());
        object.put("packageName", DeviceIds.getPackageName(context));
        // The time is taken when the JSON is built on the pool thread, which can be a little after
        // the event.
        object.put("time", System.currentTimeMillis());
        return object;
    }

    public void sendCountInfo(Context context) {
        // A null context falls back to the context held by BDManager, which is used for the
        // package name.
        final Context ctx = context != null ? context : BDManager.getStance().context;
        BDManager.getStance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // The body is built before any connection opens, so a JSON failure goes
                    // straight to the catch without network traffic.
                    byte[] bytes = toJson(ctx).toString().getBytes("UTF-8");
                    connection = (HttpURLConnection) new URL(BDManager.resolveUrl(COUNT_URL)).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    // Connect and read each time out after 5000 ms; a timeout lands in the catch.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("User-Agent", BDManager.getStance().getUserAgent());
                    OutputStream out = connection.getOutputStream();
                    out.write(bytes);
                    out.close();
                    // getResponseCode completes the request and reads the status. The response
                    // body is never read.
                    DebugLog.logMessage("---countInfo---" + step + "/" + code + "---" + connection.getResponseCode());
                } catch (Exception e) {
                    // Any failure is only logged; the report is not retried or queued.
                    DebugLog.logMessage("---countInfo failed---" + e);
                } finally {
                    // The connection can still be null if the JSON or URL step failed.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * This method and the three below are aliases of sendCountInfo.
     */
    public void send(Context context) {
        sendCountInfo(context);
    }

    public void withContext(Context context) {
        sendCountInfo(context);
    }

    public void withActivity(Context context) {
        sendCountInfo(context);
    }

    public void upload(Context context) {
        sendCountInfo(context);
    }
}
