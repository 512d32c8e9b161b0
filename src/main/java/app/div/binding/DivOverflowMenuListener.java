/*
 * A long-click listener for an overflow menu on a Div element. After checking its stored
 * references, it hands the stored action to the owner's action handler with the Div view's
 * expression resolver. It then passes the target view to a ClickTracker built from the menu
 * wrapper and the value 5, and calls the owner's menu handler once for each item.
 */
package app.div.binding;

import android.view.View;

import app.clicks.ClickTracker;
import app.json.parse.DivAction;
import com.yandex.div.core.view2.Div2View;
import menu.OverflowMenuWrapper;
import checks.NullChecks;

import java.util.List;
import java.util.UUID;

public final class DivOverflowMenuListener implements View.OnLongClickListener {
    public final DivAction ownerItem;
    public final DivActionHandler owner;
    public final Div2View divView;
    public final OverflowMenuWrapper overflowMenuWrapper;
    public final View target;
    public final List items;

    public DivOverflowMenuListener(DivActionHandler owner, DivAction ownerItem, Div2View divView,
                                   OverflowMenuWrapper overflowMenuWrapper, View target, List items) {
        this.owner = owner;
        this.ownerItem = ownerItem;
        this.divView = divView;
        this.overflowMenuWrapper = overflowMenuWrapper;
        this.target = target;
        this.items = items;
    }

    @Override
    public final boolean onLongClick(View view) {
        NullChecks.checkParameterNotNull(this.owner, "this$0");
        Div2View divView = this.divView;
        NullChecks.checkParameterNotNull(divView, "$divView");
        OverflowMenuWrapper overflowMenuWrapper = this.overflowMenuWrapper;
        NullChecks.checkParameterNotNull(overflowMenuWrapper, "$overflowMenuWrapper");
        View target = this.target;
        NullChecks.checkParameterNotNull(target, "$target");
        String uuid = UUID.randomUUID().toString();
        NullChecks.checkExpressionNotNull(uuid, "randomUUID().toString()");
        // The action is resolved against this Div view's expressions before the click tracker or
        // the menu handler runs.
        this.owner.actionHandler.handle(this.ownerItem, divView.getExpressionResolver());
        new ClickTracker(overflowMenuWrapper, 5).onClick(target);
        // handleMenu takes no argument, so the list only sets how many calls are made: three items
        // give three calls and an empty list gives none.
        for (Object item : this.items) {
            this.owner.menuHandler.handleMenu();
        }
        // The event is consumed, so no normal click follows the long press.
        return true;
    }
}
