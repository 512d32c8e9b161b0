package image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import executors.CallbackExecutors;

import app.util.ui.DebugLog;

import request.GifRequestBuilder;

import request.GlideHelper;

public final class ImageLoader {

    public LoadCallback callback;

    public ImageLoader load(Context context, String url, ImageView imageView) {
        try {
            // This reads as null, or an Activity that is destroyed or finishing. In that case no
            // load starts and the callback is cancelled once.
            if (context == null || context instanceof Activity
                    && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
                if (callback != null) {
                    callback.cancel();
                    callback = null;
                }
                return this;
            }
            GifRequestBuilder<Drawable> request = GlideHelper.getRetriever(context)
                    .get(context)
                    .load(url);
            request.into(new ImageTarget(this, imageView), request, CallbackExecutors.mainThread);

        } catch (Exception e) {
            // Any failure while starting the load also cancels and clears the callback.
            DebugLog.logException(e);
            if (callback != null) {
                callback.cancel();
                callback = null;
            }
        }
        return this;
    }

}
