/*
 * One click listener class serves several screens: the kind given at construction picks a branch
 * in onClick, and the target must be the type that branch casts to, or the first click throws
 * ClassCastException. Kinds 0 to 3 forward to static handlers on a dialog, a fragment and two
 * activities. Kind 4 pushes a new state into a banner listener. Every other kind shows a popup
 * menu anchored to the clicked view.
 */
package app.clicks;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.galbelix.mkfeature.dialog.GetCoinsSuccessDialog;
import com.galbelix.mkfeature.levelCountdown.PigLevelFragment;
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.renrevex.asd.mine.activity.WebActivity;

import menu.PopupMenuHost;

import state.BannerLoadListener;
import state.ViewState;

/**
 * Routes a click to one of several handlers, chosen by {@code kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * This value is fixed per instance, and every value outside 0 to 4 falls through to the
     * popup-menu branch; for example, 7 and -1 both show the menu.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GetCoinsSuccessDialog.onOkClick((GetCoinsSuccessDialog) this.target, view);
                return;
            case 1:
                PigLevelFragment.onLevelActionClick((PigLevelFragment) this.target, view);
                return;
            case 2:
                SlotMachineActivity.onStartClick((SlotMachineActivity) this.target, view);
                return;
            case 3:
                WebActivity.handleBackClick((WebActivity) this.target, view);
                return;
            case 4:
                com.yandex.div.core.view2.errors.hXNJXaBgcLcPysRiuTw errorView = (com.yandex.div.core.view2.errors.hXNJXaBgcLcPysRiuTw) this.target;
                // Builds a new state from the listener's current state through ViewState.copyWith
                // and hands it back through updateState.
                BannerLoadListener bannerLoadListener = errorView.oOOo0oo0OoooOoo0;
                bannerLoadListener.updateState(ViewState.copyWith(bannerLoadListener.state, true, 0, 0, null, null, 30));
                return;
            default:
                PopupMenuHost menuHost = (PopupMenuHost) this.target;
                // gravity 83 = BOTTOM | LEFT
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, 83);
                // The listener, if one is set, gets the menu before show so it can fill it in. The
                // field is read again after show, so a listener that was swapped or cleared in the
                // meantime decides whether onMenuShown is called.
                PopupMenuHost.Listener menuListener = menuHost.menuListener;
                if (menuListener != null) {
                    menuListener.onPrepareMenu(popupMenu);
                }
                popupMenu.show();
                PopupMenuHost.Listener shownListener = menuHost.menuListener;
                if (shownListener != null) {
                    shownListener.onMenuShown();
                }
                return;
        }
    }
}
