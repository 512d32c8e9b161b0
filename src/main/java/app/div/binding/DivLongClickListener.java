/*
 * A long-click listener that passes the stored Div view, target view and item list to the owning
 * handler's handleAction with the action type "long_click".
 */
package app.div.binding;

import android.view.View;

import com.yandex.div.core.view2.Div2View;
import checks.NullChecks;

import java.util.List;

public final class DivLongClickListener implements View.OnLongClickListener {
    public final DivActionHandler owner;
    public final Div2View divView;
    public final View target;
    public final List items;

    public DivLongClickListener(DivActionHandler owner, Div2View divView, View target, List items) {
        this.owner = owner;
        this.divView = divView;
        this.target = target;
        this.items = items;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The owner, Div view and target are checked before the call, but items is not checked.
        NullChecks.checkParameterNotNull(this.owner, "this$0");
        Div2View divView = this.divView;
        NullChecks.checkParameterNotNull(divView, "$divView");
        View target = this.target;
        NullChecks.checkParameterNotNull(target, "$target");
        this.owner.handleAction(divView, target, this.items, "long_click");
        // Returning true consumes the long press, so Android does not also fire a normal click for
        // it.
        return true;
    }
}
