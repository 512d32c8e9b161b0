/*
 * Builds PermissionX's rationale dialog from the texts given to the constructor. onCreate inflates
 * the default layout binding, fills in the message and buttons and adds one plain text row per
 * permission. The getters then hand the binding's buttons and the permission list back to
 * PermissionX.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.permissionx.guolindev.databinding.PermissionxDefaultDialogLayoutBinding;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionX's default explain dialog (its layout and binding): the message, one row per
 * permission still to ask for, a positive and an optional negative button.
 */
public class PermissionDialog extends RationaleDialog {
    public final List<String> permissionsToRequest;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final int lightColor;
    public final int darkColor;
    public PermissionxDefaultDialogLayoutBinding binding;

    public PermissionDialog(Context context, List<String> permissions, String message, String positiveText,
            String negativeText, int lightColor, int darkColor) {
        super(context);
        // A null permission list becomes an empty one, so onCreate adds no rows instead of
        // failing.
        this.permissionsToRequest = permissions != null ? permissions : new ArrayList<String>();
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only set here, so the button getters return valid views only after the dialog
        // was created.
        binding = PermissionxDefaultDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.messageText.setText(message);
        binding.positiveBtn.setText(positiveText);
        // A null negative text hides the whole negative layout, and getNegativeButton returns null
        // in the same case, so the hidden button is never offered.
        if (negativeText != null) {
            binding.negativeBtn.setText(negativeText);
        } else {
            binding.negativeLayout.setVisibility(View.GONE);
        }
        for (String permission : permissionsToRequest) {
            TextView row = new TextView(getContext());
            row.setText(permission);
            binding.permissionsLayout.addView(row);
        }
    }

    @Override
    public View getPositiveButton() {
        return binding.positiveBtn;
    }

    @Override
    public View getNegativeButton() {
        return negativeText != null ? binding.negativeBtn : null;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissionsToRequest;
    }
}
