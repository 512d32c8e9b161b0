package ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import ads.AdLauncher;

import app.dialogs.ViewClickTask;
import app.text.TextHelper;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tabs.pager.TabPagerBase;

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
                TabPagerBase pager = (TabPagerBase) payload;
                BaseProviderMultiAdapter.oOOo0oo0OoooOoo0(holder, adapter, pager, view);
                break;
            }
            default: {
                final Activity activity = (Activity) target;
                final Dialog dialog = (Dialog) extra;
                final View.OnClickListener original = (View.OnClickListener) payload;
                TextHelper.showLoadingDialog(activity);
                AdLauncher.showInterstitial(activity, new ViewClickTask(dialog, original, view));
                break;
            }
        }
    }
}
