// STAND-IN for ViewBindingKTX's SimpleListAdapter (com.dylanc.viewbinding, JitPack; not served). The app
// builds no such adapter; only its merged click listener (app.ui.listener.DispatchingClickListener,
// kind 0) names the adapter's item-click hook, which hands the click to the adapter's listener.
package com.dylanc.viewbinding.base;

import android.view.View;

public abstract class SimpleListAdapter {
    public interface OnItemClickListener {
        void onItemClick(SimpleListAdapter adapter, BindingViewHolder holder, View view);
    }

    public OnItemClickListener onItemClickListener;

    public static class BindingViewHolder {
    }

    public static void o0O0oOoOo0OOOO00OO0O(SimpleListAdapter adapter, BindingViewHolder holder, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(adapter, holder, view);
        }
    }
}
