/*
 * Opens an ad's intent URI in another app and reports tracking URLs before the launch and again on
 * success or failure. The caller learns the outcome through LaunchCallback: 1 launched, -1 missing
 * context or ad data, -2 parse or start failed.
 */
package app.util.ui;

import android.content.Context;
import android.content.Intent;

import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;

public final class IntentLauncher {

    public interface LaunchCallback {
        void onResult(int result);
    }

    public static void launch(Context context, AdData adData, LaunchCallback callback) {
        if (context == null || adData == null) {
            // callback is used without a null check, so it must be non-null even on this early
            // return.
            callback.onResult(-1);
            return;
        }

        // 上报 deeplink 开始 (exposeUrls)
        ReportManager.getInstance().reportAll(context, adData.brandName, adData.exposeUrls);
        try {
            Intent intent = Intent.parseUri(adData.imageUrl, Intent.URI_INTENT_SCHEME);
            // Clearing component and selector and adding BROWSABLE restrict matching to activities
            // that accept browsable intents. The masked flags give the started app no URI
            // permission grants, and NEW_TASK lets a non-Activity context start it.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            // 上报 deeplink 成功 (deeplinkUrls)
            ReportManager.getInstance().reportAll(context, adData.brandName, adData.deeplinkUrls);
            callback.onResult(1);
        } catch (Exception e) {
            // 上报 deeplink 失败 (pauseUrls)
            ReportManager.getInstance().reportAll(context, adData.brandName, adData.pauseUrls);
            callback.onResult(-2);
        }
    }
}
