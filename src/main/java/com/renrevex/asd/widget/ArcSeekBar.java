package com.renrevex.asd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renrevex.asd.R;

/**
 * The Steps tab's arc: a grey track over {@code arcSweepAngle} degrees from {@code arcStartAngle},
 * and over it the coloured part for progress out of {@code arcMax}.
 */
public class ArcSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int max;
    private final int normalColor;
    private final int progressColor;
    private final float strokeWidth;
    private final float startAngle;
    private final float sweepAngle;
    private int progress;

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcSeekBar);
        max = Math.max(1, a.getInt(R.styleable.ArcSeekBar_arcMax, 100));
        normalColor = a.getColor(R.styleable.ArcSeekBar_arcNormalColor, 0xFFC8E6C9);
        progressColor = a.getColor(R.styleable.ArcSeekBar_arcProgressColor, 0xFF2E7D32);
        strokeWidth = a.getDimension(R.styleable.ArcSeekBar_arcStrokeWidth, 12 * getResources().getDisplayMetrics().density);
        startAngle = a.getInt(R.styleable.ArcSeekBar_arcStartAngle, 135);
        sweepAngle = a.getInt(R.styleable.ArcSeekBar_arcSweepAngle, 270);
        progress = a.getInt(R.styleable.ArcSeekBar_arcProgress, 0);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    /** Progress out of max; values outside 0..max are held at the ends. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + strokeWidth / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + strokeWidth / 2;
        oval.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        paint.setColor(normalColor);
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint);
        paint.setColor(progressColor);
        canvas.drawArc(oval, startAngle, sweepAngle * progress / max, false, paint);
    }
}
