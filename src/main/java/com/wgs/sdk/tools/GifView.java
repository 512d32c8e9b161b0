package com.wgs.sdk.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The SDK's GIF view. calculateScale gives it its GIF file; it is then sized to the GIF times the
 * scale. From API 28 it plays the file itself once laid out (below, GifSplashAd loads it into the
 * view); with a show-over listener the GIF plays once and the listener hears its end.
 */
public class GifView extends ImageView {
    public String path;
    public int gifWidth;
    public int gifHeight;
    public float scale;
    public boolean started;
    public OnShowOverViewListener onShowOverViewListener;

    public interface OnShowOverViewListener {
        void onShowOver();
    }

    public GifView(Context context) {
        super(context);
    }

    public void setOnShowOverViewListener(OnShowOverViewListener listener) {
        this.onShowOverViewListener = listener;
    }

    /**
     * Keeps the GIF file and reads its size from the GIF header. The scale fits the GIF's width
     * to baseWidth; with baseWidth 0 it is the screen density. 0 when the file is no GIF.
     */
    public float calculateScale(String path, int baseWidth) {
        this.path = path;
        byte[] header = new byte[10];
        try (InputStream in = new FileInputStream(path)) {
            if (in.read(header) < 10 || header[0] != 'G' || header[1] != 'I' || header[2] != 'F') {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
        gifWidth = (header[6] & 0xFF) | (header[7] & 0xFF) << 8;
        gifHeight = (header[8] & 0xFF) | (header[9] & 0xFF) << 8;
        if (gifWidth <= 0) {
            return 0;
        }
        return baseWidth > 0 ? baseWidth / (float) gifWidth : getResources().getDisplayMetrics().density;
    }

    public void setScale(float scale) {
        this.scale = scale;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scale > 0 && gifWidth > 0) {
            setMeasuredDimension(Math.round(gifWidth * scale) + getPaddingLeft() + getPaddingRight(),
                    Math.round(gifHeight * scale) + getPaddingTop() + getPaddingBottom());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (Build.VERSION.SDK_INT >= 28 && path != null && !started) {
            started = true;
            Glide.with(getContext()).asGif().load(new File(path)).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (onShowOverViewListener != null) {
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                onShowOverViewListener.onShowOver();
                            }
                        });
                    }
                    return false;
                }
            }).into(this);
        }
    }
}
