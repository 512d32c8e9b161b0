/*
 * Draws a loading indicator as two white arcs with round caps. They share a centre and turn in
 * opposite directions as progress advances. onPrepare has to run first because it creates the
 * paint and rectangles that applyAlpha, applyColorFilter and draw use. setProgress only stores an
 * angle, and draw reads that angle on the next frame.
 */
package app.ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;

import app.loading.LoadingDelegate;

public final class CircleArcDrawable extends LoadingDelegate {

    public Paint paint;
    public RectF outerRect;
    public RectF innerRect;

    public int angle;

    @Override
    public final void onPrepare() {

        // The inherited progress value is used as the outer radius; for example, 50 gives an inner
        // radius of 30 and a stroke width of 12.
        float outerRadius = progress;
        float innerRadius = outerRadius * 0.6f;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerRadius * 0.4f);
        paint.setColor(Color.WHITE);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        angle = 0;

        outerRect = new RectF();
        // Both rectangles are centred on the drawable's half width and half height, so the two
        // arcs are concentric.
        outerRect.set(getHalfWidth() - outerRadius, getHalfHeight() - outerRadius, getHalfWidth() + outerRadius, getHalfHeight() + outerRadius);
        innerRect = new RectF();
        innerRect.set(getHalfWidth() - innerRadius, getHalfHeight() - innerRadius, getHalfWidth() + innerRadius, getHalfHeight() + innerRadius);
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
        // Maps progress to whole degrees, for example 0.25 to 90 and 1.0 to 360.
        angle = (int) (value * 360);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();

        // The outer 270-degree arc starts at the angle, and the inner 90-degree arc starts at 270
        // minus the angle, so they turn opposite ways; at angle 90 the outer arc spans 90 to 360
        // and the inner spans 180 to 270.
        canvas.drawArc(outerRect, angle % 360, 270, false, paint);
        canvas.drawArc(innerRect, 270 - angle % 360, 90, false, paint);

        canvas.restore();
    }

    @Override
    public final void reset() {

    }

    /**
     * Leaves the animator's duration and interpolator as supplied.
     */
    @Override
    public final void configure(ValueAnimator animator) {

    }
}
