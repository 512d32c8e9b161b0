/*
 * Receives soft-keyboard changes for a popup and passes the keyboard bounds and change flag to the
 * popup's o0O0oOoOo0OOOO00OO0O. When oOo0O000oo0OOoo is no longer showing, it then removes
 * o0OOoo00OoOO00O from its window's global layout listeners.
 */
package basepopup.support;

import android.graphics.Rect;
import android.view.View;

import popuplog.PopupLog;
import popuputils.KeyboardWatcher;

public final class PopupGlobalLayoutListener implements KeyboardWatcher.OnKeyboardChangeListener {
    public final razerdp.basepopup.wVwTPcmwyucmigmgX popup;

    public PopupGlobalLayoutListener(razerdp.basepopup.wVwTPcmwyucmigmgX popup) {
        this.popup = popup;
    }

    @Override
    public final void onSoftInputChanged(Rect keyboardBounds, boolean change) {
        popup.o0O0oOoOo0OOOO00OO0O(keyboardBounds, change);
        // 弹窗已不在显示时移除布局监听
        if (!popup.oOo0O000oo0OOoo.isShowing()) {
            View decorView = popup.oOo0O000oo0OOoo.getContext().getWindow().getDecorView();
            // A failed removal is logged through PopupLog under the BasePopup tag instead of being
            // thrown, so the keyboard callback finishes normally.
            try {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(popup.o0OOoo00OoOO00O);
            } catch (Exception e) {
                PopupLog.print(4, "BasePopup", e);
            }
        }
    }
}
