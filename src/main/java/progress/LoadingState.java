/*
 * Base for the drawing and animation logic behind LoadingDrawable; subclasses draw frames, apply
 * alpha and color filter, and turn the animated value into progress. The state listens to its own
 * ValueAnimator, and each update passes the value to setProgress and then asks the callback to
 * invalidate, so a new frame is drawn. Width and height give the intrinsic size and the center
 * point.
 */
package progress;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.FloatRange;

/**
 * 图像与动画逻辑实现类，提供接口给Drawable类调用
 * @see LoadingDrawable
 * @see ValueAnimator
 */
public abstract class LoadingState implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * Set by LoadingDrawable's constructor; while it is null, updates change progress but cause no
     * redraw.
     */
    public Drawable.Callback callback;
    public ValueAnimator animator;

    public float width;
    public float height;

    /**
     * Multiplies the 1333 ms base cycle length that LoadingDrawable.start uses.
     */
    public double durationScale = 1.0;

    public float progress;

    /**
     * Half the width, so a width of 48 gives 24.
     */
    public final float getCenterX() {
        return width * 0.5F;
    }

    public final float getCenterY() {
        return height * 0.5F;
    }

    public abstract void setup();

    /**
     * 停止动画时调用
     */
    public abstract void reset();

    /**
     * 绘制图像
     * Implementation {@link Drawable#draw(Canvas)}
     */
    public abstract void drawFrame(Canvas canvas);

    /**
     * 设置透明度
     * Implementation {@link Drawable#setAlpha(int)}
     */
    public abstract void setAlpha(int alpha);

    /**
     * 设置颜色过滤
     * Implementation {@link Drawable#setColorFilter(ColorFilter)}
     */
    public abstract void setColorFilter(ColorFilter colorFilter);

    /**
     * 附加属性动画到逻辑中
     */
    public abstract void attachAnimator(ValueAnimator animator);

    /**
     * 动画更新时回调
     *
     * @param value fraction value of progress（百分比）
     */
    public abstract void setProgress(@FloatRange(from = 0F, to = 1F) float value);

    /**
     * 动画重复时回调
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();

        // The cast expects Float values, as a float ValueAnimator produces; any other value type
        // throws ClassCastException.
        setProgress((Float) value);
        if (callback != null) {
            // Passes null as who, which LoadingDrawable's callback ignores.
            callback.invalidateDrawable(null);
        }
    }
}
