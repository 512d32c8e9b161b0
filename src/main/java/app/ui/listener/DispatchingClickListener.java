/*
 * Routes one click to one of four actions chosen by actionType. It casts the stored target and
 * argument to whatever that action needs, so a mismatched pair only fails with ClassCastException
 * when the click arrives.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.airbnb.lottie.LottieAnimationView;
import com.dylanc.viewbinding.base.SimpleListAdapter;
import com.renrevex.asd.sandbox.SandBoxPasswordDialog;

public final class DispatchingClickListener implements View.OnClickListener {

    public final int actionType;

    public final Object target;
    public final Object argument;

    public DispatchingClickListener(Object target, Object argument, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                SimpleListAdapter.o0O0oOoOo0OOOO00OO0O((SimpleListAdapter) target, (SimpleListAdapter.BindingViewHolder) argument, v);
                break;
            // The wrapped listener runs before the dialog is dismissed, so it still sees the
            // dialog open; if it throws, the dismiss is skipped.
            case 1:
                ((View.OnClickListener) target).onClick(v);
                ((Dialog) argument).dismiss();
                break;
            case 2:
                ((LottieAnimationView) target).cancelAnimation();
                ((Dialog) argument).dismiss();
                break;
            // Any actionType other than 0, 1 or 2 lands here, so target must be an EditText and
            // argument a SandBoxPasswordDialog.
            default:
                SandBoxPasswordDialog.checkPassword((EditText) target, (SandBoxPasswordDialog) argument, v);
        }
    }
}
