package ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.EmptyMarkerC;
import text.TextHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrevex.asd.widget.GuideProgress;
import com.tencent.mmkv.MMKV;

import dialogs.DialogWrapper;
import org.greenrobot.eventbus.EventBus;
import holder.IntHolder;
import tasks.ChainTask;
import checks.NullChecks;

/**
 * GuideClickListener: click listener whose action is chosen by {@code kind}.
 */
public final class GuideClickListener implements View.OnClickListener {

    public final Object target;
    public final Object extra;
    public final int kind;

    public GuideClickListener(Object target, Object extra, int kind) {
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
                BaseQuickAdapter.oO0o00o0OooO000oo(holder, adapter, view);
                break;
            }
            case 1: {
                Dialog dialog = (Dialog) target;
                GuideProgress progress = (GuideProgress) extra;
                MMKV.defaultMMKV().encode(
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                    true
                );

                EventBus.getDefault().post(new IntHolder(1));
                EventBus.getDefault().post(new EmptyMarkerC());
                dialog.dismiss();
                progress.clearAnimation();
                break;
            }
            default: {
                final DialogWrapper dialog = (DialogWrapper) target;
                final ChainTask chainTask = (ChainTask) extra;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                NullChecks.checkParameterNotNull(chainTask, "$chainTask");
                dialog.dismiss();
                chainTask.start();
                break;
            }
        }
    }
}
