package app.util.ui;

import adloader.AnimationLoadCallback;
import com.dorvanor.sdk.gifad.GifAdController;
import download.DownloadListener2;
import java.io.File;

/**
 * Takes a downloaded animation file and hands its path to the controller of the owner's pending
 * load.
 */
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
        // If the owner has no callback, the file is ignored. Any other callback type fails the
        // cast below.
        GifBatchLoader.Callback callback = owner.callback;
        if (callback != null) {
            String path = file.getPath();
            AnimationLoadCallback loadCallback = (AnimationLoadCallback) callback;
            DebugLog.logMessage("Animation image down success ... " + path + " / style = " + style);
            // Styles 7 and 8 keep their image in a separate slot
            if (style != 7 && style != 8) {
                GifAdController controller = loadCallback.controller;
                // Only the first path is kept. Later files for the same slot still trigger
                // onImageDownloaded.
                if (controller.imagePath == null) {
                    controller.imagePath = path;
                }
            } else {
                GifAdController controller = loadCallback.controller;
                if (controller.altStyleImagePath == null) {
                    controller.altStyleImagePath = path;
                }
            }
            loadCallback.controller.onImageDownloaded();
        }
        return false;
    }

    @Override
    public void onDone() {
    }
}
