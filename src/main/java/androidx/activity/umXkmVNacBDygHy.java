package androidx.activity;

import android.view.View;

import com.renrevex.asd.R;

/**
 * One of the app's own merged lambdas (R8), kept under a library package name: a Runnable whose
 * action is chosen by {@code kind}. Kind 7 (StepsFragment's goal-reached dialog) shows the dialog
 * view's close button, hidden while the dialog opens.
 */
public final class umXkmVNacBDygHy implements Runnable {
    public final Object target;
    public final int kind;

    public umXkmVNacBDygHy(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((View) target).findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        }
    }
}
