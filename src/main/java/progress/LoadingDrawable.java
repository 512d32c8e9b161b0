/*
 * Exposes a LoadingState as an animatable Drawable. Drawing, alpha, color filter and intrinsic
 * size are passed on to the state, while start and stop set up and tear down the state's
 * ValueAnimator. The constructor installs a callback on the state, so each animator update, after
 * changing progress, invalidates this drawable and a new frame is drawn. The state's animator must
 * be assigned before start, stop or isRunning is called.
 */
package progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Drawable类，内部调用状态类逻辑实现绘制
 * @see Drawable
 * @see LoadingState
 */
public final class LoadingDrawable extends Drawable implements Animatable {
    public final LoadingState state;


    public LoadingDrawable(LoadingState state) {
        this.state = state;

        // Forwards each request from the state to this drawable's own invalidate and schedule
        // methods, which reach the view hosting the drawable; the who argument is ignored, so null
        // is accepted.
        this.state.callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidateSelf();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                scheduleSelf(what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                unscheduleSelf(what);
            }
        };
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // The float width is truncated toward zero, so 40.7 becomes 40.
        return (int) state.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) state.height;
    }

    @Override
    public void setAlpha(int alpha) {
        state.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.setColorFilter(colorFilter);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Nothing is drawn until non-empty bounds have been set.
        if (!getBounds().isEmpty()) {
            state.drawFrame(canvas);
        }
    }

    @Override
    public void start() {
        // Checking isStarted keeps a second start from adding the state as a listener a second
        // time.
        if (!state.animator.isStarted()) {
            state.animator.addUpdateListener(state);
            state.animator.addListener(state);
            // -1 is ValueAnimator.INFINITE, so cycles repeat until stop is called.
            state.animator.setRepeatCount(-1);
            // Each cycle lasts durationScale times 1333 ms, rounded up: 1.0 gives 1333 ms, and 1.5
            // gives 1999.5, which becomes 2000.
            state.animator.setDuration((long) Math.ceil(state.durationScale * 1333.0));
            state.attachAnimator(state.animator);
            state.animator.start();
        }
    }

    @Override
    public void stop() {
        // Listeners are removed first, so ending the animator below sends no final update to the
        // state and the values set by reset stay in place.
        state.animator.removeAllUpdateListeners();
        state.animator.removeAllListeners();
        state.animator.setRepeatCount(0);
        state.animator.setDuration(0L);
        state.reset();
        state.animator.end();
    }

    @Override
    public boolean isRunning() {
        return state.animator.isRunning();
    }

}
