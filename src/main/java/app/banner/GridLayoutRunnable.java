/*
 * Builds the banner grid inside a MultipleCustomBannerView from a list of OrderedView cells. Each
 * row becomes a horizontal LinearLayout of rowItemCount equal-width cells. Rows that are not full
 * are padded with invisible placeholders. On success it sends the ResultHandler message 3, and if
 * any exception occurs it sends message 4 instead.
 */
package app.banner;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorvanor.sdk.banner.MultipleCustomBannerView;

import ad.layout.OrderedView;

import java.util.ArrayList;
import java.util.List;

public final class GridLayoutRunnable implements Runnable {
    public final MultipleCustomBannerView container;
    /**
     * List position decides grid position: index j lands in row j / rowItemCount.
     */
    public final List views;
    public final Handler callback;

    public GridLayoutRunnable(MultipleCustomBannerView container, ArrayList views, BannerAdLoader.ResultHandler callback) {
        this.container = container;
        this.views = views;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {

            // Stops at columnCount rows or when a row would start past the last view. With
            // rowItemCount = 3 and 7 views, rows 0–2 are built, and any views beyond the row
            // limit are dropped.
            for (int i = 0; i < container.columnCount && views.size() > container.rowItemCount * i; i++) {
                LinearLayout linearLayout = new LinearLayout(container.getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only rows after the first get verticalSpacing above them, so the grid starts
                // flush with the padding.
                if (i != 0) linearLayoutParams.topMargin = container.verticalSpacing;

                linearLayout.setLayoutParams(linearLayoutParams);

                for (int j = container.rowItemCount * i; j < container.rowItemCount * (i + 1); j++) {

                    View view;

                    if (views.size() > j) {
                        view = ((OrderedView) views.get(j)).container;
                        // A view that still has a parent cannot be added again, so it is detached
                        // from its previous parent first.
                        if (view.getParent() != null) {
                            ViewGroup parentView = (ViewGroup) view.getParent();
                            parentView.removeView(view);
                        }
                        view.setVisibility(View.VISIBLE);
                    } else {
                        // 行内不足的位置用不可见的占位视图补齐
                        view = new FrameLayout(container.getContext());
                        // INVISIBLE still takes up space, so real cells in a short last row keep
                        // the width of the rows above. With 7 views and 3 per row, j = 7 and 8
                        // become placeholders beside view 6.
                        view.setVisibility(View.INVISIBLE);
                    }

                    linearLayout.addView(view);

                    // The cast relies on addView having given the view LinearLayout params. If it
                    // fails, the catch below sends message 4. Width 0 with weight 1 splits the row
                    // equally.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.width = 0;
                    layoutParams.weight = 1;

                    // Edge cells take half the gap on their inner side only, so neighbours sit
                    // horizontalSpacing apart. With 15, that is 7 + 7 = 14. With one cell per
                    // row, this first branch wins.
                    if (j == container.rowItemCount * i) {
                        layoutParams.leftMargin = 0;
                        layoutParams.rightMargin = container.horizontalSpacing / 2;
                    } else if (j == container.rowItemCount * (i + 1) - 1) {
                        layoutParams.leftMargin = container.horizontalSpacing / 2;
                        layoutParams.rightMargin = 0;
                    } else {
                        layoutParams.leftMargin = container.horizontalSpacing / 2;
                        layoutParams.rightMargin = container.horizontalSpacing / 2;
                    }
                    view.setLayoutParams(layoutParams);
                }

                container.addView(linearLayout);
            }

            // Padding is applied after all rows are added, taking its values from the container's
            // margin fields.
            container.setPadding(container.leftMargin, container.topMargin, container.rightMargin, container.bottomMargin);

            if (callback != null) {
                callback.sendEmptyMessage(3);

            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                // Rows added before the exception stay in the container, and the handler reports
                // the render failure.
                callback.sendEmptyMessage(4);
            }

        }
    }
}
