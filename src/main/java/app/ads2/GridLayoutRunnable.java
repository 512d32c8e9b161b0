/*
 * Runs as a Runnable so the grid build can be posted to a Handler or thread. Each row is a
 * horizontal LinearLayout appended to the MultiplePicTextView. Each item's container is detached
 * from any earlier parent before it is placed. The number of rows is capped by grid.columnCount
 * and stops early once items run out. The handler gets message 1 when the build finishes and
 * message 2 if any exception interrupts it.
 */
package app.ads2;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorvanor.sdk.pictext.MultiplePicTextView;

import ad.layout.OrderedView;

import java.util.ArrayList;
import java.util.List;

// Lays the item views out in rows of equal-width cells, padding short rows with invisible cells.
public final class GridLayoutRunnable implements Runnable {
    /**
     * Raw list whose elements must be OrderedView, since each one is cast when its cell is built.
     */
    public final List items;
    public final Handler handler;
    public final MultiplePicTextView grid;

    public GridLayoutRunnable(MultiplePicTextView grid, ArrayList items, AdCollection.ResultHandler handler) {
        this.grid = grid;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            // Row i takes items rowItemCount*i up to just before rowItemCount*(i+1). With
            // 3 per row and 5 items, row 1 holds items 3 and 4 plus one filler cell.
            for (int i = 0; i < grid.columnCount; i++) {
                // Stops once a row would start past the last item, e.g. 3 per row and 5 items: row
                // 2 starts at 6 >= 5, so only two rows are built.
                if ((grid.rowItemCount * i) >= items.size()) {
                    break;
                }
                LinearLayout row = new LinearLayout(grid.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                // Only rows after the first get a top margin, so vertical spacing appears between
                // rows and not above the grid.
                if (i != 0)
                    rowParams.topMargin = grid.verticalSpacing;
                row.setLayoutParams(rowParams);
                int start_index = grid.rowItemCount * i;
                int end_index = (grid.rowItemCount * (i + 1));
                for (int j = start_index; j < end_index; j++) {
                    View cell;
                    if (items.size() > j) {
                        cell = ((OrderedView) items.get(j)).container;
                        // A view can have only one parent, and addView would throw
                        // IllegalStateException if the container were still attached elsewhere.
                        if (cell.getParent() != null) {
                            ((ViewGroup) cell.getParent()).removeView(cell);
                        }
                        cell.setVisibility(View.VISIBLE);
                    } else {
                        cell = new FrameLayout(grid.getContext());
                        cell.setVisibility(View.INVISIBLE);
                    }
                    row.addView(cell);
                    // Params are read after addView, which turns whatever the cell had into
                    // LinearLayout.LayoutParams, so this cast holds.
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) cell.getLayoutParams();
                    // Zero width with weight 1 splits the row width equally among rowItemCount
                    // cells, fillers included.
                    param.width = 0;
                    param.weight = 1.0f;
                    // The first cell gets no left margin, the last no right, and middle cells half
                    // on each side, so with spacing 20 each gap between neighbours is 10 + 10 =
                    // 20. With one item per row only this first branch runs.
                    if (j == (grid.rowItemCount * i)) {
                        param.leftMargin = 0;
                        param.rightMargin = grid.horizontalSpacing / 2;
                    } else if (j == ((grid.rowItemCount * (i + 1)) - 1)) {
                        param.leftMargin = grid.horizontalSpacing / 2;
                        param.rightMargin = 0;
                    } else {
                        param.leftMargin = grid.horizontalSpacing / 2;
                        param.rightMargin = grid.horizontalSpacing / 2;
                    }
                    cell.setLayoutParams(param);
                }
                grid.addView(row);
            }

            grid.setPadding(grid.leftMargin, grid.topMargin,
                    grid.rightMargin, grid.bottomMargin);

            if (handler != null) {
                // Message 1 signals a finished layout; the catch below sends 2 instead.
                handler.sendEmptyMessage(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        }
    }
}
