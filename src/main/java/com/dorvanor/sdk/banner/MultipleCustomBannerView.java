/*
 * Sets up a vertical, transparent, full-width LinearLayout for a grid of banner items and holds
 * the spacing and margin values that grid uses. The GridConfig constructor stores the column
 * count, derives rowItemCount and fills scaled default spacings. setMultipleCustomBannerStyle can
 * then override some or all of those spacings. loadImages either reports message 4 to its handler
 * when there is nothing to lay out, or passes this view, the items and the handler to
 * GridLayoutRunnable on the BDManager executor, so the public fields are state shared with that
 * task.
 */
package com.dorvanor.sdk.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.renrevex.asd.R;
import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.MultipleCustomBannerStyle;

import tracking.GridConfig;
import app.banner.BannerAdLoader;
import app.banner.GridLayoutRunnable;
import app.identity.UidHelper;

import java.util.ArrayList;

/**
 * The grid fields keep their zero defaults unless the GridConfig constructor gets past its guard,
 * and loadImages refuses to start work while they are zero.
 */
public class MultipleCustomBannerView extends LinearLayout {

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
     * config must be non-null. When columns or itemCount is zero or negative, the layout setup
     * still happens but every grid field stays zero.
     */
    public MultipleCustomBannerView(Context context, GridConfig config) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(android.R.color.transparent);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int columnCount = config.columns;
        int itemCount = config.itemCount;

        if (columnCount <= 0 || itemCount <= 0)
            return;

        // rowItemCount is the ceiling of itemCount over columnCount: adding columnCount - 1 before
        // the integer division rounds any partial group up.
        this.columnCount = columnCount;
        // Example: 7 items in 3 columns gives (7 + 3 - 1) / 3 = 3.
        rowItemCount = (itemCount + columnCount - 1) / columnCount;

        // Defaults use UidHelper.scaleDimension with base 0. A later style call recomputes the
        // fields it sets with the style's own base.
        horizontalSpacing = UidHelper.scaleDimension(getContext(), 0, 10);
        topMargin = UidHelper.scaleDimension(getContext(), 0, 20);
        bottomMargin = UidHelper.scaleDimension(getContext(), 0, 15);
        leftMargin = UidHelper.scaleDimension(getContext(), 0, 20);
        rightMargin = UidHelper.scaleDimension(getContext(), 0, 15);
        verticalSpacing = UidHelper.scaleDimension(getContext(), 0, 10);
    }

    /**
     * An empty list, or a grid the constructor never set, sends message 4 to a non-null handler
     * and starts nothing. A null gridItems throws NullPointerException at size().
     */
    public final void loadImages(
            BannerAdLoader.ResultHandler resultHandler,
            ArrayList gridItems) {
        if (gridItems.size() <= 0 || columnCount <= 0 || rowItemCount <= 0) {
            if (resultHandler != null)
                resultHandler.sendEmptyMessage(4);
            return;
        }

        // The layout work is handed to the executor from BDManager.getStance() rather than run on
        // the calling thread.
        BDManager.getStance().getThreadPoolExecutor()
                .execute(new GridLayoutRunnable(this, gridItems, resultHandler));
    }

    /**
     * Returns at once when the width is zero or negative or rowItemCount is zero, which also keeps
     * the division below from having a zero divisor.
     */
    public void setAdContainerWidth(int adContainerWidth) {
        if (adContainerWidth <= 0 || rowItemCount <= 0)
            return;

        int imageWidth = (adContainerWidth - horizontalSpacing * (rowItemCount - 1)) / rowItemCount;
    }

    /**
     * 设置网格布局样式
     *
     * @param multipleCustomBannerStyle 网格布局样式
     */
    public void setMultipleCustomBannerStyle(MultipleCustomBannerStyle multipleCustomBannerStyle) {
        // A null style changes nothing. In a non-null style, each null field keeps its current
        // value, and each set field is scaled with the style's base.
        if (multipleCustomBannerStyle == null) {
            return;
        }

        if (multipleCustomBannerStyle.horizontalSpacing != null) {
            horizontalSpacing = UidHelper.scaleDimension(getContext(),
                    multipleCustomBannerStyle.base, multipleCustomBannerStyle.horizontalSpacing);
        }

        // A non-null margin sets all four sides to the same value, and the per-side fields are
        // then ignored. For example, with margin 8 and topMargin 30, all four sides become the
        // scaled 8.
        if (multipleCustomBannerStyle.margin != null) {
            topMargin = UidHelper.scaleDimension(getContext(),
                    multipleCustomBannerStyle.base, multipleCustomBannerStyle.margin);
            bottomMargin = UidHelper.scaleDimension(getContext(),
                    multipleCustomBannerStyle.base, multipleCustomBannerStyle.margin);
            leftMargin = UidHelper.scaleDimension(getContext(),
                    multipleCustomBannerStyle.base, multipleCustomBannerStyle.margin);
            rightMargin = UidHelper.scaleDimension(getContext(),
                    multipleCustomBannerStyle.base, multipleCustomBannerStyle.margin);
        } else {
            if (multipleCustomBannerStyle.topMargin != null) {
                topMargin = UidHelper.scaleDimension(getContext(),
                        multipleCustomBannerStyle.base, multipleCustomBannerStyle.topMargin);
            }

            if (multipleCustomBannerStyle.bottomMargin != null) {
                bottomMargin = UidHelper.scaleDimension(getContext(),
                        multipleCustomBannerStyle.base, multipleCustomBannerStyle.bottomMargin);
            }

            if (multipleCustomBannerStyle.leftMargin != null) {
                leftMargin = UidHelper.scaleDimension(getContext(),
                        multipleCustomBannerStyle.base, multipleCustomBannerStyle.leftMargin);
            }

            if (multipleCustomBannerStyle.rightMargin != null) {
                rightMargin = UidHelper.scaleDimension(getContext(),
                        multipleCustomBannerStyle.base, multipleCustomBannerStyle.rightMargin);
            }
        }

        // verticalSpacing is applied on its own, outside the margin choice, whichever margin
        // branch ran.
        if (multipleCustomBannerStyle.verticalSpacing != null) {
            verticalSpacing = UidHelper.scaleDimension(getContext(),
                    multipleCustomBannerStyle.base, multipleCustomBannerStyle.verticalSpacing);
        }
    }

    /**
     * Inflation constructor: it sets neither the orientation nor any grid field, so loadImages on
     * such a view only ever sends message 4.
     */
    public MultipleCustomBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
