/*
 * Sets up a vertical, transparent, full-width LinearLayout for a grid of picture-and-text items
 * and keeps the spacing and margin values that grid uses. The GridConfig constructor stores the
 * column count, derives rowItemCount and fills scaled defaults. setMultiplePicTextStyle can
 * override any of those defaults. loadImages either reports message 2 to its handler, or passes
 * this view, the items and the handler to the GridLayoutRunnable from app.ads2 on the BDManager
 * executor, with the public fields as the state shared with that task.
 */
package com.dorvanor.sdk.pictext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.renrevex.asd.R;
import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.MultiplePicTextStyle;

import java.util.ArrayList;

import tracking.GridConfig;
import app.ads2.AdCollection;
import app.ads2.GridLayoutRunnable;
import app.identity.UidHelper;

/**
 * Until the GridConfig constructor passes its guard, columnCount and rowItemCount are zero, and
 * loadImages treats that as nothing to lay out.
 */
public class MultiplePicTextView extends LinearLayout {

    // 列数
    public int columnCount;

    // 每行个数
    public int rowItemCount;

    // 横向间隔
    public int horizontalSpacing;

    // 上边距
    public int topMargin;

    // 下边距
    public int bottomMargin;

    // 左边距
    public int leftMargin;

    // 右边距
    public int rightMargin;

    // 纵向间隔
    public int verticalSpacing;

    /**
     * config must be non-null. A zero or negative column or item count leaves the layout set up
     * but every grid field at zero.
     */
    public MultiplePicTextView(Context context, GridConfig config) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(android.R.color.transparent);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int columnCount = config.columns;
        int itemCount = config.itemCount;

        if (columnCount <= 0 || itemCount <= 0)
            return;

        // rowItemCount is itemCount divided by columnCount and rounded up, since the added
        // columnCount - 1 lifts any remainder to one more.
        this.columnCount = columnCount;
        // Example: 5 items in 2 columns gives (5 + 2 - 1) / 2 = 3.
        rowItemCount = (itemCount + columnCount - 1) / columnCount;

        // Defaults use base 0 and differ from the banner grid: horizontal spacing 12 and vertical
        // spacing 15 go into scaleDimension here.
        horizontalSpacing = UidHelper.scaleDimension(getContext(), 0, 12);
        topMargin = UidHelper.scaleDimension(getContext(), 0, 20);
        bottomMargin = UidHelper.scaleDimension(getContext(), 0, 15);
        leftMargin = UidHelper.scaleDimension(getContext(), 0, 20);
        rightMargin = UidHelper.scaleDimension(getContext(), 0, 15);
        verticalSpacing = UidHelper.scaleDimension(getContext(), 0, 15);
    }

    /**
     * An empty list, or a grid the constructor never set, sends message 2 to a non-null handler
     * and returns. A null gridItems throws NullPointerException at size().
     */
    public final void loadImages(
            AdCollection.ResultHandler resultHandler,
            ArrayList gridItems) {
        if (gridItems.size() <= 0 || columnCount <= 0 || rowItemCount <= 0) {
            if (resultHandler != null)
                resultHandler.sendEmptyMessage(2);
            return;
        }

        // The grid work goes to the executor from BDManager.getStance() instead of running on the
        // caller's thread.
        BDManager.getStance().getThreadPoolExecutor()
                .execute(new GridLayoutRunnable(this, gridItems, resultHandler));
    }

    /**
     * Returns early for a width of zero or less or a zero rowItemCount, so the division never has
     * a zero divisor.
     */
    public void setAdContainerWidth(int adContainerWidth) {
        if (adContainerWidth <= 0 || rowItemCount <= 0)
            return;

        int imageWidth = (adContainerWidth - horizontalSpacing * (rowItemCount - 1)) / rowItemCount;
    }

    /**
     * 设置网格布局样式
     *
     * @param multiplePicTextStyle 网格布局样式
     */
    public void setMultiplePicTextStyle(MultiplePicTextStyle multiplePicTextStyle) {
        // A null style is a no-op. Otherwise each non-null field is rescaled with the style's
        // base, and each null one keeps its earlier value.
        if (multiplePicTextStyle == null) {
            return;
        }

        if (multiplePicTextStyle.horizontalSpacing != null) {
            horizontalSpacing = UidHelper.scaleDimension(getContext(),
                    multiplePicTextStyle.base, multiplePicTextStyle.horizontalSpacing);
        }

        // margin, when set, wins over all four per-side values. For example, with margin 6 and
        // leftMargin 25, leftMargin becomes the scaled 6.
        if (multiplePicTextStyle.margin != null) {
            topMargin = UidHelper.scaleDimension(getContext(),
                    multiplePicTextStyle.base, multiplePicTextStyle.margin);
            bottomMargin = UidHelper.scaleDimension(getContext(),
                    multiplePicTextStyle.base, multiplePicTextStyle.margin);
            leftMargin = UidHelper.scaleDimension(getContext(),
                    multiplePicTextStyle.base, multiplePicTextStyle.margin);
            rightMargin = UidHelper.scaleDimension(getContext(),
                    multiplePicTextStyle.base, multiplePicTextStyle.margin);
        } else {
            if (multiplePicTextStyle.topMargin != null) {
                topMargin = UidHelper.scaleDimension(getContext(),
                        multiplePicTextStyle.base, multiplePicTextStyle.topMargin);
            }

            if (multiplePicTextStyle.bottomMargin != null) {
                bottomMargin = UidHelper.scaleDimension(getContext(),
                        multiplePicTextStyle.base, multiplePicTextStyle.bottomMargin);
            }

            if (multiplePicTextStyle.leftMargin != null) {
                leftMargin = UidHelper.scaleDimension(getContext(),
                        multiplePicTextStyle.base, multiplePicTextStyle.leftMargin);
            }

            if (multiplePicTextStyle.rightMargin != null) {
                rightMargin = UidHelper.scaleDimension(getContext(),
                        multiplePicTextStyle.base, multiplePicTextStyle.rightMargin);
            }
        }

        // Vertical spacing is handled after, and apart from, the margin branches.
        if (multiplePicTextStyle.verticalSpacing != null) {
            verticalSpacing = UidHelper.scaleDimension(getContext(),
                    multiplePicTextStyle.base, multiplePicTextStyle.verticalSpacing);
        }
    }

    /**
     * Inflation constructor: orientation and grid fields are never set, so loadImages only reports
     * message 2.
     */
    public MultiplePicTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
