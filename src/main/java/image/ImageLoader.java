/*
 * Starts a Glide load of a URL into an ImageView through an ImageTarget, which reports the result
 * through this loader's callback field. When the load cannot be started, the callback is cancelled
 * here instead.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util.ui.DebugLog;

import com.bumptech.glide.Glide;

public final class ImageLoader {

    public LoadCallback callback;

    public ImageLoader load(Context context, String url, ImageView imageView) {
        try {
            // A null context, or an activity that is finishing or destroyed, gets no request, and
            // the callback is cancelled and cleared.
            if (context == null || context instanceof Activity
                    && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
                if (callback != null) {
                    callback.cancel();
                    callback = null;
                }
                return this;
            }
            Glide.with(context).load(url).into(new ImageTarget(this, imageView));

        } catch (Exception e) {
            DebugLog.logException(e);
            if (callback != null) {
                callback.cancel();
                callback = null;
            }
        }
        return this;
    }

}
