/*
 * Forwards a long click on a list item view to a static helper of BaseBinderAdapter for kind 0, or
 * of BaseProviderMultiAdapter for any other kind, passing the holder, adapter and view. The
 * helper's boolean is returned unchanged, so it decides whether Android treats the long click as
 * consumed. An adapter of the wrong type fails the cast.
 */
package ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * ItemLongClickListener: long-click listener whose action is chosen by {@code kind}.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;
    public final int kind;

    public ItemLongClickListener(BaseViewHolder holder, BaseQuickAdapter adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                BaseBinderAdapter binder = (BaseBinderAdapter) adapter;
                return BaseBinderAdapter.ooo0OO00OO0oOoO0oOO0(holder, binder, view);
            }
            default: {
                BaseProviderMultiAdapter multi = (BaseProviderMultiAdapter) adapter;
                return BaseProviderMultiAdapter.oO0o0Oo0O0o0o000oO0(holder, multi, view);
            }
        }
    }
}
