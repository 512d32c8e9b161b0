package ad.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.identity.UidHelper;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.j.FullScreenAdPage;

/**
 * Dialog of an express interstitial: the ad's H5 page full screen, with a close label
 * (clickView) in its corner. Its dismissal is handled by DismissListener.
 */
public final class AdDialogOwner {
    /** The express ad the dialog belongs to (an AdStateHolder). */
    public interface Callback {
    }

    public final FullScreenAdPage page;
    public final TextView clickView;
    public final Dialog dialog;
    public Callback listener;

    public AdDialogOwner(Activity activity, String url, String templateId) {
        page = new FullScreenAdPage(activity, url, templateId, new EmptyAdListener());
        FrameLayout root = new FrameLayout(activity);
        root.addView(page, new FrameLayout.LayoutParams(-1, -1));
        clickView = new TextView(activity);
        clickView.setText("X");
        clickView.setTextColor(Color.WHITE);
        clickView.setGravity(Gravity.CENTER);
        clickView.setBackgroundResource(R.drawable.wgs_sdk_bg_circle);
        int size = UidHelper.dpToPx(activity, 28);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT);
        lp.setMargins(size / 2, size / 2, size / 2, size / 2);
        root.addView(clickView, lp);
        dialog = new Dialog(activity, R.style.bxm_sdk_dialog);
        dialog.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DismissListener(this));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }

    /** Loads the page and shows the dialog. */
    public void show() {
        page.loadPage();
        dialog.show();
    }
}
