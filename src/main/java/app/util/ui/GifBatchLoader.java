package app.util.ui;

import android.content.Context;

import java.io.File;

/**
 * The GIF downloads of one animated ad: GifSplashAd starts one download.ImageDownloadTask per GIF
 * into cacheDir, each heard by an AnimationFileListener, which hands the file to the ad kept in
 * callback.
 */
public final class GifBatchLoader {
    public final String cacheDir;
    public ImageLoadCallback callback;

    public GifBatchLoader(Context context) {
        this.cacheDir = new File(context.getCacheDir(), "wgs_gif").getPath();
    }

    /** What waits for the downloaded files (ad.bridge2.AdHolder). */
    public interface ImageLoadCallback {
    }
}
