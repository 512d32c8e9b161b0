/*
 * Forwards a click on a list item view to a static helper of the adapter class chosen by kind.
 * Kind 0 casts the adapter to BaseBinderAdapter, and any other kind casts it to
 * BaseProviderMultiAdapter. The holder, adapter and view are passed through unchanged, so the
 * adapter must match the kind or the cast throws ClassCastException.
 */
package ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * ItemClickListener: click listener whose action is chosen by {@code kind}.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;
    public final int kind;

    public ItemClickListener(BaseViewHolder holder, BaseQuickAdapter adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BaseBinderAdapter binder = (BaseBinderAdapter) adapter;
                BaseBinderAdapter.oO0o0Oo0O0o0o000oO0(holder, binder, view);
                break;
            }
            default: {
                BaseProviderMultiAdapter multi = (BaseProviderMultiAdapter) adapter;
                BaseProviderMultiAdapter.oOo0O000oo0OOoo(holder, multi, view);
                break;
            }
        }
    }
}
