package menu;

import androidx.appcompat.widget.PopupMenu;

/**
 * A view's overflow menu: app.clicks.ClickDispatcher's default kind shows a PopupMenu at the view,
 * letting the listener fill it first and telling it once shown.
 */
public class PopupMenuHost {
    public Listener menuListener;

    public interface Listener {
        void onPrepareMenu(PopupMenu menu);

        void onMenuShown();
    }
}
