package channel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

/**
 * The channel switch: a non-organic user (the flag the QA sandbox shows and sets) gets the earning
 * features and tabs. Also holds the time of the last guarded click, and opens offer links.
 */
public final class ChannelBridge {
    /** The store and key that SandBoxDialog reads the non-organic flag from. */
    public static final String CONFIG_ID = "sp_user_config_file";
    public static final String NON_ORGANIC_KEY = "non_organic_user";

    public static long lastClickTime;

    private ChannelBridge() {
    }

    public static boolean isEnabled() {
        return MMKV.mmkvWithID(CONFIG_ID).getBoolean(NON_ORGANIC_KEY, false);
    }

    public static boolean isFeatureEnabled() {
        return isEnabled();
    }

    /** Opens an offer's tracking link in the browser. */
    public static void openLink(Activity activity, String link) {
        if (link == null || link.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
