/*
 * Draws a fixed string centred on the drawable as a loading indicator. The whole string is drawn
 * faint, and a prefix that grows over time is drawn on top at the paint's own alpha, which pulses
 * with progress. Each animator repeat adds one character to the prefix, and after the full string
 * it wraps back to nothing. configure shortens the animator's duration and makes its timing
 * accelerate. onPrepare has to run first because it creates the paint and sets the text.
 */
package app.ui.loading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.FloatRange;

import app.loading.LoadingDelegate;

public final class LoadTextDrawable extends LoadingDelegate {

    public Paint paint;
    public String text;
    public int index = 0;

    @Override
    public final void onPrepare() {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // The inherited progress value is used as the text size.
        paint.setTextSize(progress);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);

        text = "Velmo27";
    }

    @Override
    public final void applyAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void applyColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final void setProgress(@FloatRange(from = 0.0f, to = 1.0f) float value) {

        int start = 100;
        int change = (int) (value * 155.0f);
        // Alpha runs from 100 at progress 0 to 255 at progress 1; 0.5 gives 77 + 100 = 177.
        paint.setAlpha(change + start);
    }

    @Override
    public final void draw(Canvas canvas) {
        boolean hasText = (text != null) && (!text.isEmpty());
        if (hasText) {
            char[] charText = text.toCharArray();
            int count = charText.length;
            // The full string's width centres both draws, so the prefix starts at the same x as
            // the faded text and lines up with it; the y value is the baseline, so the text sits
            // just above the vertical centre.
            float textWidth = paint.measureText(text, 0, count);

            // full text faded, then the visible part on top
            Paint tempPaint = new Paint(paint);
            // The low alpha is set on a copy so the main paint keeps the pulsing alpha from
            // setProgress.
            tempPaint.setAlpha(100);
            canvas.drawText(text, 0, count, getHalfWidth() - textWidth / 2.0f, getHalfHeight(), tempPaint);

            // Draws only the first index characters; an index of 0 draws nothing.
            canvas.drawText(text, 0, index, getHalfWidth() - textWidth / 2.0f, getHalfHeight(), paint);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        boolean hasText = (text != null) && (!text.isEmpty());
        if (hasText) {
            // The index runs from 0 up to the text length inclusive, so a 7-character string
            // cycles through 8 steps, wrapping from 7 to 0 on the next repeat.
            if (++index > text.toCharArray().length) {
                index = 0;
            }
        }
    }

    @Override
    public final void reset() {

    }

    @Override
    public final void configure(ValueAnimator animator) {

        // Both steps round up; a scale of 1.0 gives 1333, then 30 percent of that, 399.9, rounds
        // to 400 milliseconds.
        long duration = (long) Math.ceil(durationScale * 1333.0);
        duration = (long) Math.ceil(duration * 0.3f);
        animator.setDuration(duration);

        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        animator.setInterpolator(interpolator);
    }
}
