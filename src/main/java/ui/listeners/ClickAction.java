package ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import ads.AdLauncher;

import app.text.TextHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
                BaseQuickAdapter.oooOoO0o0OO0OoOOOOoO(holder, adapter, view);
                break;
            }
            default: {
                final Activity activity = (Activity) target;
                final Dialog dialog = (Dialog) extra;
                TextHelper.showLoadingDialog(activity);
                AdLauncher.showInterstitial(activity,
                        new com.google.firebase.crashlytics.internal.wVwTPcmwyucmigmgX(dialog, 5));
                break;
            }
        }
    }
}
