/*
 * Handles a click in one of three modes chosen by kind. Kind 0 relays an item child click to the
 * adapter's OnItemChildClickListener. Kind 1 stores a true flag in the default MMKV store, posts
 * two EventBus events, closes the dialog and stops the GuideProgress animation. Any other kind
 * closes a dialog and finishes a PermissionX ChainTask. target and extra change type with kind.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.EmptyMarkerC;
import text.TextHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrevex.asd.widget.GuideProgress;
import com.tencent.mmkv.MMKV;

import android.app.Dialog;
import org.greenrobot.eventbus.EventBus;
import holder.IntHolder;
import com.permissionx.guolindev.request.ChainTask;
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
                // BRVAH's item child click, through its public API
                int position = holder.getAdapterPosition();
                OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                // Skipped when the holder has no position or no child-click listener is set. The
                // position passed on has header views subtracted.
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemChildClick(adapter, view, position - adapter.getHeaderLayoutCount());
                }
                break;
            }
            case 1: {
                Dialog dialog = (Dialog) target;
                GuideProgress progress = (GuideProgress) extra;
                // The key comes from TextHelper.xorToUtf8String. MMKV keeps the stored flag across
                // app launches.
                MMKV.defaultMMKV().encode(
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                    true
                );

                // Subscribers receive an IntHolder carrying 1 and then an EmptyMarkerC, in that
                // order, before the dialog is dismissed.
                EventBus.getDefault().post(new IntHolder(1));
                EventBus.getDefault().post(new EmptyMarkerC());
                dialog.dismiss();
                progress.clearAnimation();
                break;
            }
            default: {
                final Dialog dialog = (Dialog) target;
                final ChainTask chainTask = (ChainTask) extra;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                NullChecks.checkParameterNotNull(chainTask, "$chainTask");
                dialog.dismiss();
                // Called only after the dialog is closed. Finishing the task lets the permission
                // request chain move on to its next step.
                chainTask.finish();
                break;
            }
        }
    }
}
