package com.galbelix.makemoneyonline.client.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter of BaseHolder items: holds the items and the listener told when one is clicked.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    public List<T> mInfos;
    public OnRecyclerViewItemClickListener<T> mOnItemClickListener;

    public DefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    /**
     * A holder was clicked: tells the listener (if any) which item, at which position, of which
     * view type (payload).
     */
    public static void dispatchItemClick(DefaultAdapter adapter, Object payload, View view, int position) {
        if (adapter.mOnItemClickListener != null && adapter.mInfos.size() > 0) {
            adapter.mOnItemClickListener.onItemClick(view, (Integer) payload, adapter.mInfos.get(position), position);
        }
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
