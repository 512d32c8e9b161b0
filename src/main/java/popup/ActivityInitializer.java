package popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Per-screen set-up: the status bar colour of a screen, and the overlay popup it may show over an
 * anchor view.
 */
public class ActivityInitializer {

    public static class Config {
        public int backgroundColor;
        public int color;
        public View anchorView;
        public boolean cancelable = true;
        public boolean focusable = true;
        public boolean enabled;
    }

    public final Activity activity;
    public final Config config = new Config();
    public final Config popupConfig = config;
    public int style;

    public ActivityInitializer(Activity activity) {
        this.activity = activity;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /** Colours the status bar when a colour is set. */
    public void init() {
        if (config.enabled && config.color != 0) {
            activity.getWindow().setStatusBarColor(config.color);
        }
    }

    public void apply() {
        init();
    }

    /** Shows the overlay over the anchor view, or over the whole screen without one. */
    public PopupWindow show() {
        View anchor = config.anchorView != null ? config.anchorView : activity.getWindow().getDecorView();
        PopupWindow popup = new PopupWindow(new View(activity), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, config.focusable);
        popup.setBackgroundDrawable(new ColorDrawable(config.backgroundColor));
        popup.setOutsideTouchable(config.cancelable);
        popup.getContentView().setOnClickListener(v -> {
            if (config.cancelable) {
                popup.dismiss();
            }
        });
        if (anchor.getWindowToken() != null) {
            popup.showAtLocation(anchor, android.view.Gravity.CENTER, 0, 0);
        } else {
            // not attached yet (e.g. from onCreate): show once the anchor's window is there
            anchor.post(() -> popup.showAtLocation(anchor, android.view.Gravity.CENTER, 0, 0));
        }
        return popup;
    }
}
