/*
 * Handles a click in one of two modes chosen by kind. With kind 0 it forwards a child-view click
 * in a binder-adapter list to the item binder, along with the clicked item and its data position.
 * Any other kind treats the view as a dialog button and either dismisses the dialog or shows a
 * loading dialog and an interstitial ad whose callback receives the dialog. The three Object
 * fields hold different types in each mode, so callers must pair them with the matching kind.
 */
package ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import ads.AdLauncher;

import text.TextHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrevex.asd.R;


/**
 * BinderClickListener: click listener whose action is chosen by {@code kind}.
 */
public final class BinderClickListener implements View.OnClickListener {

    public final Object target;
    public final Object extra;
    public final Object payload;
    public final int kind;

    public BinderClickListener(Object target, Object extra, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BaseViewHolder holder = (BaseViewHolder) target;
                BaseBinderAdapter adapter = (BaseBinderAdapter) extra;
                BaseItemBinder binder = (BaseItemBinder) payload;
                // BRVAH's child-click of a binder item, through its public API
                int position = holder.getAdapterPosition();
                // A holder no longer bound to the adapter reports NO_POSITION, and the click is
                // dropped rather than indexing the data list.
                if (position == RecyclerView.NO_POSITION) {
                    break;
                }
                // Adapter positions include header views, so subtracting them gives the data
                // index. For example, adapter position 3 with one header is data item 2.
                position -= adapter.getHeaderLayoutCount();
                binder.onChildClick(holder, view, adapter.getData().get(position), position);
                break;
            }
            default: {
                TextView button = (TextView) target;
                final Activity activity = (Activity) extra;
                final Dialog dialog = (Dialog) payload;

                // If the label already matches the watch-ad string, the click only closes the
                // dialog. Any other label starts the ad flow.
                if (button.getText().toString().equals(activity.getString(R.string.daily_tasks_watch_ad))) {
                    dialog.dismiss();
                } else {
                    TextHelper.showLoadingDialog(activity);
                    AdLauncher.showInterstitial(activity, new androidx.core.view.inputmethod.TargetCallback(dialog));
                }
                break;
            }
        }
    }
}
