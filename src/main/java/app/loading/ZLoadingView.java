/*
 * Shows a loading animation as the view's drawable: setLoadingBuilder builds a fresh delegate of
 * the chosen kind, sizes and prepares it, wraps it in a LoadingDrawable and starts it if the view
 * is already showing. Attach starts the current drawable and detach stops it.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows a running loading animation while it is attached and visible.
 */
public class ZLoadingView extends AppCompatImageView {
    /** Default size of the animation, dp. */
    private static final float DEFAULT_SIZE = 56.0f;

    public LoadingDelegate mZLoadingBuilder;
    private LoadingDrawable mZLoadingDrawable;

    public ZLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public ZLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingBuilder(@NonNull DialogLoader loader) {
        mZLoadingBuilder = loader.newDelegate();
        // 56 dp in pixels; at density 2 this is 112 px, used as both width and height.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE, getResources().getDisplayMetrics());
        mZLoadingBuilder.width = size;
        mZLoadingBuilder.height = size;
        // the delegates read their outer size (radius or text size) from progress before they prepare
        mZLoadingBuilder.progress = size * 0.5f - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mZLoadingBuilder.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        mZLoadingBuilder.onPrepare();
        mZLoadingDrawable = new LoadingDrawable(mZLoadingBuilder);
        setImageDrawable(mZLoadingDrawable);
        // A drawable set after attachment starts here rather than waiting for the next attach; a
        // hidden or detached view stays stopped.
        if (isAttachedToWindow() && getVisibility() == VISIBLE) {
            mZLoadingDrawable.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // No drawable exists until setLoadingBuilder is called, so an attached view with no kind
        // set draws nothing.
        if (mZLoadingDrawable != null) {
            mZLoadingDrawable.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mZLoadingDrawable != null) {
            mZLoadingDrawable.stop();
        }
    }
}
