package cache;

import android.content.Context;

/** The feed video's preloader: where downloaded videos are kept. */
public final class AppTextHelper {
    /** The app's cache directory. */
    public static String getCacheDirectoryPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
