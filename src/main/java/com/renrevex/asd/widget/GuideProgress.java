package com.renrevex.asd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The cash-out guide's bar: a grey track, the green part for progress out of max, the current text
 * at the start and the target amount at the end.
 */
public class GuideProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String text = "";
    private int progress;
    private int max = 1;
    private double amount;

    public GuideProgress(Context context) {
        this(context, null);
    }

    public GuideProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(String text, int progress, int max, double amount) {
        this.text = text;
        this.progress = Math.max(0, Math.min(progress, max));
        this.max = Math.max(max, 1);
        this.amount = amount;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float barTop = h * 0.6f;
        float radius = h * 0.15f;
        rect.set(0, barTop, getWidth(), h * 0.9f);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        rect.right = getWidth() * (float) progress / max;
        paint.setColor(Color.parseColor("#43A047"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.parseColor("#212121"));
        canvas.drawText(text, 0, barTop - radius, paint);
        String target = "$" + amount;
        canvas.drawText(target, getWidth() - paint.measureText(target), barTop - radius, paint);
    }
}
