package app.identity;

import android.content.Context;
import android.provider.Settings;
import android.webkit.WebSettings;

/** Device and app identifiers sent with ad requests and put into tracking-URL macros. */
public final class DeviceIds {
    /** The advertising id; stays empty while no provider has set it. */
    public static String gaid = "";

    public static String getGaid() {
        return gaid;
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getUid(Context context) {
        return getAndroidId(context);
    }

    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    /** Apps cannot read the IMEI on current Android, so the macro gets the empty string. */
    public static String getImei(Context context) {
        return "";
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            String agent = System.getProperty("http.agent");
            return agent == null ? "" : agent;
        }
    }
}
