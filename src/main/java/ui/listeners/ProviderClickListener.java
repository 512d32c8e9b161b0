/*
 * Handles a click in one of two modes chosen by kind. Kind 0 forwards a child-view click in a
 * provider-based multi-type list to its item provider, along with the clicked item and its data
 * position. Any other kind shows a loading dialog and an interstitial ad, then runs a wrapped
 * click listener. The three Object fields change type with kind.
 */
package ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import ads.AdLauncher;

import text.TextHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


/**
 * ProviderClickListener: click listener whose action is chosen by {@code kind}.
 */
public final class ProviderClickListener implements View.OnClickListener {

    public final Object target;
    public final Object extra;
    public final Object payload;
    public final int kind;

    public ProviderClickListener(Object target, Object extra, int kind, Object payload) {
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
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) extra;
                BaseItemProvider provider = (BaseItemProvider) payload;
                // BRVAH's child click of a provider item, through its public API
                int position = holder.getAdapterPosition();
                // A detached holder reports NO_POSITION and the click is ignored. Otherwise
                // headers are subtracted, so adapter position 2 with one header gives data item 1.
                if (position == RecyclerView.NO_POSITION) {
                    break;
                }
                position -= adapter.getHeaderLayoutCount();
                provider.onChildClick(holder, view, adapter.getData().get(position), position);
                break;
            }
            default: {
                final Activity activity = (Activity) target;
                final Dialog dialog = (Dialog) extra;
                final View.OnClickListener original = (View.OnClickListener) payload;
                TextHelper.showLoadingDialog(activity);
                // The callback hides the loading dialog, closes the dialog and only then runs the
                // original listener with the same view. The wrapped action therefore waits until
                // the ad flow calls back.
                AdLauncher.showInterstitial(activity, () -> {
                    TextHelper.dismissLoadingDialog();
                    dialog.dismiss();
                    original.onClick(view);
                });
                break;
            }
        }
    }
}
