package com.galbelix.makemoneyonline.client.base.wrapper;

import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter with header and footer views, each under its own view type.
 */
public abstract class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    public final SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();

    /**
     * In a grid, a header or footer takes the whole row; other items keep the span of the grid's
     * own lookup (1 without one).
     */
    public static int getSpanSize(HeaderAndFooterWrapper wrapper, GridLayoutManager layoutManager,
            GridLayoutManager.SpanSizeLookup oldLookup, int position) {
        int viewType = wrapper.getItemViewType(position);
        if (wrapper.mHeaderViews.get(viewType) != null || wrapper.mFootViews.get(viewType) != null) {
            return layoutManager.getSpanCount();
        }
        return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
    }
}
