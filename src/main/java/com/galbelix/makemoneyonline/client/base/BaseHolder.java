/*
 * Base RecyclerView holder that makes the whole item view clickable and sends each click, with the
 * holder's layout position, to DefaultAdapter's static dispatch method. Subclasses do their
 * binding in setData.
 */
package com.galbelix.makemoneyonline.client.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import click.HolderClickListener;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final String TAG = getClass().getSimpleName();

    /**
     * 复写之可实现想要的数据绑定
     */
    public abstract void setData(@NonNull T data, int position);

    public OnItemClickListener mOnViewClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        // Registering here means every item view forwards taps to onClick below, so subclasses
        // need no wiring of their own.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mOnViewClickListener != null) {
            int position = getLayoutPosition();
            // The listener must actually be a HolderClickListener. Its adapter and payload fields
            // give the dispatch target and the extra data passed along.
            HolderClickListener clickListener = (HolderClickListener) mOnViewClickListener;
            DefaultAdapter.dispatchItemClick((DefaultAdapter) clickListener.adapter, clickListener.payload, v,
                    position);
        }
    }

    /**
     * 子条目被点击后的回调接口
     */
    public interface OnItemClickListener {
    }

    /**
     * 设置监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    /**
     * 回收复用时进行数据重置
     */
    public void onRelease() {
    }
}
