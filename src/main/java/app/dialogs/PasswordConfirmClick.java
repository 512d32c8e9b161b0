/*
 * On click, checks that two password fields are filled and match, then opens a second confirmation
 * dialog showing the stage number and the entered text. When a check fails, a Snackbar appears on
 * anchorView for 1500 ms and nothing is closed. The confirmation dialog's unlock button uses
 * RewardConfirmListener, which is given a CloseDialogListener for the parent dialog together with
 * the new dialog, the stage and the activity. The parent dialog is not dismissed here and stays
 * open underneath.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.renrevex.asd.R;

import app.clicks.ContextMenuClickDispatcher;
import model.RewardProgress;
import text.TextHelper;

public final class PasswordConfirmClick implements View.OnClickListener {
    public final Activity activity;
    public final EditText passwordInput;
    public final View anchorView;
    public final EditText confirmInput;
    public final Dialog parentDialog;
    public final RewardProgress stage;

    public PasswordConfirmClick(EditText passwordInput, View anchorView, Activity activity, EditText confirmInput, RewardProgress stage, Dialog parentDialog) {
        this.passwordInput = passwordInput;
        this.anchorView = anchorView;
        this.activity = activity;
        this.confirmInput = confirmInput;
        this.stage = stage;
        this.parentDialog = parentDialog;
    }

    @Override
    public final void onClick(View view) {
        EditText inputPassword = this.passwordInput;
        View anchor = this.anchorView;
        Activity mActivity = this.activity;
        EditText confirmPassword = this.confirmInput;
        RewardProgress mStage = this.stage;
        Dialog dialog = this.parentDialog;
        // Both fields must be filled and match before the confirm dialog opens
        if (TextUtils.isEmpty(inputPassword.getText().toString().trim())) {
            Snackbar.make(anchor, mActivity.getString(R.string.password_hint), 1500).show();
        } else if (TextUtils.isEmpty(confirmPassword.getText().toString().trim())) {
            Snackbar.make(anchor, mActivity.getString(R.string.password_hint), 1500).show();
        } else if (!inputPassword.getText().toString().trim().equals(confirmPassword.getText().toString().trim())) {
            Snackbar.make(anchor, mActivity.getString(R.string.confirm_error_hint), 1500).show();
        } else {
            // The untrimmed text is what the confirmation dialog shows, so spaces the trimmed
            // check ignored still appear there.
            String passwordText = inputPassword.getText().toString();
            CloseDialogListener cancelListener = new CloseDialogListener(dialog, 0);
            Dialog confirmDialog = new Dialog(mActivity, R.style.Dialog);
            View confirmView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_setting_confirm, null);
            // The close icon uses ContextMenuClickDispatcher in mode 2 and the cancel button uses
            // CloseDialogListener in mode 1, and both are given the confirmation dialog rather
            // than the parent.
            confirmView.findViewById(R.id.image_close).setOnClickListener(new ContextMenuClickDispatcher(confirmDialog, 2));
            confirmView.findViewById(R.id.button_cancel_setting_confirm_dialog).setOnClickListener(new CloseDialogListener(confirmDialog, 1));
            ((TextView) confirmView.findViewById(R.id.text_level)).setText(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + mStage.getNumber());
            ((TextView) confirmView.findViewById(R.id.text_inner_level_setting_confirm_dialog)).setText(passwordText);
            confirmView.findViewById(R.id.button_unlock).setOnClickListener(new RewardConfirmListener(cancelListener, confirmDialog, mStage, mActivity));

            confirmDialog.setContentView(confirmView);
            confirmDialog.setCanceledOnTouchOutside(false);
            Window window = confirmDialog.getWindow();
            WindowManager wm = (WindowManager) mActivity.getSystemService(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = wm.getDefaultDisplay().getWidth();
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            confirmDialog.show();
        }
    }
}
