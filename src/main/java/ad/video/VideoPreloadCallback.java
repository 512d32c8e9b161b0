package ad.video;

import java.io.File;

import cache.AppTextHelper;
import download.DownloadListener2;

/**
 * The feed video's download into the preloader's directory: while it runs the view is preloading;
 * a file that arrives becomes the view's video and the listener hears success, else failure.
 */
public final class VideoPreloadCallback implements DownloadListener2 {
    public final AppTextHelper preloader;
    public final ListenerHolder holder;
    public final String savePath;

    public VideoPreloadCallback(AppTextHelper preloader, ListenerHolder holder, String savePath) {
        this.preloader = preloader;
        this.holder = holder;
        this.savePath = savePath;
    }

    @Override
    public void onStart() {
        holder.presenter.preloading = true;
    }

    @Override
    public boolean onFileReady(File file) {
        holder.presenter.localVideoFile = file;
        return true;
    }

    @Override
    public void onDone() {
        holder.presenter.preloading = false;
        if (holder.listener.val$listener == null) {
            return;
        }
        if (holder.presenter.localVideoFile != null) {
            holder.listener.val$listener.onSuccess();
        } else {
            holder.listener.val$listener.onFailure("download failed");
        }
    }
}
