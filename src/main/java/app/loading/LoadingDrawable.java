/*
 * Adapts a LoadingDelegate into a Drawable: drawing, alpha and color filter pass through to the
 * delegate. Start and stop drive the delegate's animator. The constructor points the delegate's
 * callback at this drawable's own invalidate and schedule methods, which turns each animation
 * frame into a redraw. The delegate's animator must be set before start, stop or isRunning is
 * called.
 */
package app.loading;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadingDrawable extends Drawable implements Animatable {

    public final LoadingDelegate delegate;

    public LoadingDrawable(LoadingDelegate delegate) {
        this.delegate = delegate;
        delegate.callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(@NonNull Drawable who) {
                invalidateSelf();
            }

            @Override
            public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long time) {
                scheduleSelf(what, time);
            }

            @Override
            public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
                unscheduleSelf(what);
            }
        };
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Skips drawing while the bounds are empty, so the delegate never draws with no area.
        if (!getBounds().isEmpty())
            delegate.draw(canvas);
    }

    @Override
    public void setAlpha(int i) {
        delegate.applyAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        delegate.applyColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, since loading graphics usually leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Intrinsic size truncates the delegate's float size, e.g. 47.9 gives 47.
        return (int) delegate.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) delegate.height;
    }

    @Override
    public void start() {
        // The guard keeps a second start from adding the delegate as a listener twice.
        if (!delegate.animator.isStarted()) {
            delegate.animator.addUpdateListener(delegate);
            delegate.animator.addListener(delegate);
            // repeat forever
            delegate.animator.setRepeatCount(-1);
            // Rounded up, e.g. a scale of 1.5 gives ceil(1999.5) = 2000 ms.
            delegate.animator.setDuration((long) Math.ceil(delegate.durationScale * 1333.0));
            // configure runs after repeat and duration are set, so the delegate can override them.
            delegate.configure(delegate.animator);
            delegate.animator.start();
        }
    }

    @Override
    public void stop() {
        // Listeners are removed first, so the final value that end() applies never reaches
        // setProgress. They are also gone before a later start adds them again.
        delegate.animator.removeAllUpdateListeners();
        delegate.animator.removeAllListeners();
        delegate.animator.setRepeatCount(0);
        delegate.animator.setDuration(0L);
        // reset runs before end(), letting the delegate return to its idle look while the animator
        // is forced to finish.
        delegate.reset();
        delegate.animator.end();
    }

    @Override
    public boolean isRunning() {
        return delegate.animator.isRunning();
    }
}
