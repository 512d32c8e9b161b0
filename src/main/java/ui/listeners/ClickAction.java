/*
 * Handles a click in one of two modes chosen by kind. Kind 0 relays an item click to the adapter's
 * registered OnItemClickListener. Any other kind shows a loading dialog and then an interstitial
 * ad whose callback wraps the dialog. target and extra hold a holder and an adapter in the first
 * mode, and an activity and a dialog in the second.
 */
package ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import ads.AdLauncher;

import text.TextHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * ClickAction: click listener whose action is chosen by {@code kind}.
 */
public final class ClickAction implements View.OnClickListener {

    public final Object target;
    public final Object extra;
    public final int kind;

    public ClickAction(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BaseViewHolder holder = (BaseViewHolder) target;
                BaseQuickAdapter adapter = (BaseQuickAdapter) extra;
                // BRVAH's item click, through its public API
                int position = holder.getAdapterPosition();
                OnItemClickListener listener = adapter.getOnItemClickListener();
                // Nothing fires when the holder has no position or no listener is registered. The
                // reported position excludes headers, so with one header, adapter position 1
                // becomes 0.
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemClick(adapter, view, position - adapter.getHeaderLayoutCount());
                }
                break;
            }
            default: {
                final Activity activity = (Activity) target;
                final Dialog dialog = (Dialog) extra;
                TextHelper.showLoadingDialog(activity);
                AdLauncher.showInterstitial(activity, new androidx.core.view.inputmethod.TargetCallback(dialog));
                break;
            }
        }
    }
}
