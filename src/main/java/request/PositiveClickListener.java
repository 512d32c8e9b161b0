/*
 * Handles the explain dialog's positive button by closing that dialog and handing the same
 * permission list back to the PermissionX chain task, so it asks for them again.
 */
package request;

import android.app.Dialog;
import android.view.View;

import com.permissionx.guolindev.request.ChainTask;

import java.util.List;

/** The explain dialog's positive button: closes the dialog and asks for the permissions again. */
public final class PositiveClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ChainTask chainTask;
    public final List<String> permissions;
    public final ChainHost host;

    public PositiveClickListener(Dialog dialog, ChainTask chainTask, List<String> permissions, ChainHost host) {
        this.dialog = dialog;
        this.chainTask = chainTask;
        this.permissions = permissions;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The list is passed through unchanged.
        chainTask.requestAgain(permissions);
    }
}
