/*
 * Base for an animated loading graphic driven by a ValueAnimator that LoadingDrawable starts.
 * Every frame feeds the animated value to setProgress, then asks the callback to redraw.
 * Subclasses draw their current progress and tune the animator in configure.
 */
package app.loading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.FloatRange;

public abstract class LoadingDelegate implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public Drawable.Callback callback;
    public ValueAnimator animator;
    /**
     * Multiplies the 1333 ms base cycle that LoadingDrawable.start sets, e.g. 2.0 gives 2666 ms.
     */
    public double durationScale = 1.0d;
    public float width;
    public float height;

    public float progress;

    public final float getHalfWidth() {
        return width * 0.5f;
    }

    public final float getHalfHeight() {
        return height * 0.5f;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to float, so the animator must produce Float values, as
        // ofFloat does.
        setProgress((float) animation.getAnimatedValue());
        if (callback != null)
            callback.invalidateDrawable(null);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    public abstract void setProgress(@FloatRange(from = 0.0d, to = 1.0d) float value);

    public abstract void draw(Canvas canvas);

    public abstract void applyAlpha(int i);

    public abstract void applyColorFilter(ColorFilter colorFilter);

    public abstract void configure(ValueAnimator animation);

    public abstract void onPrepare();

    public abstract void reset();
}
