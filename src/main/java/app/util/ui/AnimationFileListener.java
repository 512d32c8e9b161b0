/*
 * Receives a finished download, hands its local path to the GIF splash ad waiting on the owning
 * loader, then asks that ad to play. The style given at construction decides whether the file
 * fills the start or the end GIF slot.
 */
package app.util.ui;

import ad.bridge2.AdHolder;
import com.dorvanor.sdk.gifad.GifSplashAd;
import download.DownloadListener2;
import java.io.File;

public final class AnimationFileListener implements DownloadListener2 {

    public final GifBatchLoader owner;
    public final int style;

    public AnimationFileListener(GifBatchLoader owner, int style) {
        this.owner = owner;
        this.style = style;
    }

    @Override
    public void onStart() {
    }

    @Override
    public boolean onFileReady(File file) {
        // The owner's callback is read at delivery time. If it is null the file is dropped, and a
        // callback that is not an AdHolder throws ClassCastException.
        GifBatchLoader.ImageLoadCallback callback = owner.callback;
        if (callback != null) {
            String path = file.getPath();
            AdHolder loadCallback = (AdHolder) callback;
            DebugLog.logMessage("Animation image down success ... " + path + " / style = " + style);
            // Styles 7 and 8 mark the end GIF; any other style is the start GIF
            if (style != 7 && style != 8) {
                GifSplashAd controller = loadCallback.ad;
                // Only the first path is kept. Later files for the same slot still trigger
                // play().
                if (controller.gifStartPath == null) {
                    controller.gifStartPath = path;
                }
            } else {
                GifSplashAd controller = loadCallback.ad;
                if (controller.gifEndPath == null) {
                    controller.gifEndPath = path;
                }
            }
            loadCallback.ad.play();
        }
        return false;
    }

    @Override
    public void onDone() {
    }
}
