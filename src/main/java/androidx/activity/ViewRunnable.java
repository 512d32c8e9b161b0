package androidx.activity;

import android.view.View;

import com.jalmezo.oe.widget.OverseaDateView;
import com.renrevex.asd.R;

/**
 * One of the app's own merged lambdas (R8), kept under a library package name: a Runnable whose
 * action is chosen by {@code kind}. Kind 7 (StepsFragment's goal-reached dialog) shows the dialog
 * view's close button, hidden while the dialog opens. Kind 4 (OverseaDateView's ticker, run each second
 * on ViewMonitorListener.POOL) sends the view's tick message (tickWhat) to the view's handler.
 */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((View) target).findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        } else if (kind == 4) {
            OverseaDateView view = (OverseaDateView) target;
            OverseaDateView.TickHandler handler = view.getTickHandler();
            if (handler != null) {
                handler.sendEmptyMessage(view.getTickWhat());
            }
        }
    }
}
