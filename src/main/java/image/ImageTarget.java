/*
 * Glide target that puts the placeholder or the loaded drawable into an ImageView and reports the
 * outcome through the loader's shared callback field. A finished load calls complete and a cleared
 * request calls cancel. Each clears the field afterwards, so a later event finds it null and does
 * not report again.
 */
package image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bridge.ChannelBridge;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvanor.sdk.manager.BDAdvanceConfig;

public final class ImageTarget extends CustomTarget<Drawable> {
    public final ImageLoader loader;
    public final ImageView imageView;

    public ImageTarget(ImageLoader imageLoader, ImageView imageView) {
        this.loader = imageLoader;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        imageView.setImageDrawable(resource);
        // GIF drawables are started here so that the animation plays once the drawable is on the
        // view.
        if (resource instanceof GifDrawable) {
            ((GifDrawable) resource).start();
        }
        // The log line is written only when the config's debug flag is set.
        if (BDAdvanceConfig.getInstance().debug) {
            ChannelBridge.log("GlideImageLoader onResourceReady");
        }
        if (loader.callback != null) {
            loader.callback.complete();
            loader.callback = null;
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // The placeholder may be null, which clears the view's image while the load runs.
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // A cleared request counts as cancelled, and the callback is dropped afterwards.
        if (loader.callback != null) {
            loader.callback.cancel();
            loader.callback = null;
        }
    }
}
