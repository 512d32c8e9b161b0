/*
 * Draws an ImageView clipped to a rounded rectangle when borderRadius is above 0. Which corners
 * are rounded is worked out again in every onDraw from imageStyle and cornerList. setBorderRadius
 * redraws, but writes to imageStyle or cornerList do not, so the caller must invalidate after
 * them.
 */
package com.dorvanor.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad's image with rounded corners. With imageStyle 1 only the corners in cornerList are rounded
 * (2 bottom-right, 3 top-right, 4 bottom-left, 5 top-left); otherwise, or with an empty list, all.
 */
public class AdImageView extends ImageView {
    public final List<Integer> cornerList = new ArrayList<>();
    public int imageStyle;
    public int borderRadius;
    public final Path clipPath = new Path();

    public AdImageView(Context context) {
        super(context);
    }

    public void setBorderRadius(int radius) {
        borderRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (borderRadius > 0) {
            // For example, imageStyle 1 with cornerList [5, 3] rounds only the top-left and
            // top-right corners. Any other style, or style 1 with an empty list, rounds all four.
            boolean all = imageStyle != 1 || cornerList.isEmpty();
            float tl = all || cornerList.contains(5) ? borderRadius : 0;
            float tr = all || cornerList.contains(3) ? borderRadius : 0;
            float br = all || cornerList.contains(2) ? borderRadius : 0;
            float bl = all || cornerList.contains(4) ? borderRadius : 0;
            clipPath.reset();
            // The radii array holds x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, each using the same radius for x and y.
            clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                    new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
            // The clip is set before super.onDraw so the image content is clipped. The background,
            // drawn by View.draw before onDraw, keeps square corners.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
