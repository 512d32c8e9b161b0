/*
 * Serves two separate jobs, depending on which constructor built it. Built from a Context and a
 * TextChainStyle, it turns the style's optional sizes, paddings and margins into pixel values,
 * falling back to fixed dp defaults when the style or a field is null. Built from a ChainHost and
 * a ChainTask, it shows a permission dialog, finishing the chain task at once when there is
 * nothing to ask, and wires the buttons and the dismissal back to the host. Each method casts the
 * two Object fields to its own job's types without a check, so the fields must hold those types.
 */
package ad.textchain;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.identity.UidHelper;

import checks.NullChecks;

import com.dorvanor.sdk.model.TextChainStyle;
import com.permissionx.guolindev.databinding.PermissionxDefaultDialogLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import ui.listeners.GuideClickListener;

import dialog.PermissionDialog;

import request.ChainHost;
import com.permissionx.guolindev.request.ChainTask;
import request.DismissListener;
import request.PositiveClickListener;

public final class PermissionDialogHelper {
    /**
     * Holds the TextChainStyle or the ChainTask, depending on the constructor.
     */
    public final Object chainTask;
    /**
     * Holds the Context or the ChainHost, depending on the constructor.
     */
    public final Object hostObject;

    /**
     * A null style is allowed, and every getter then returns its default.
     */
    public PermissionDialogHelper(Context context, TextChainStyle textChainStyle) {
        this.hostObject = context;
        this.chainTask = textChainStyle;
    }

    public final int getCornerRadius() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        // With no style or no cornerRadius the radius is 15 dp; a style value of 8 becomes 8 dp
        // converted to pixels.
        return (textChainStyle == null || textChainStyle.cornerRadius == null) ? UidHelper.dpToPx((Context) this.hostObject, 15.0f) : UidHelper.dpToPx((Context) this.hostObject, textChainStyle.cornerRadius.intValue());
    }

    public final int getImageSize() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        // Unlike the other fields, imageSize is a plain number, so 0 or a negative value counts as
        // unset: imageSize 0 gives 25 dp, while imageSize 20 gives 20 dp.
        return (textChainStyle == null || textChainStyle.imageSize <= 0) ? UidHelper.dpToPx((Context) this.hostObject, 25.0f) : UidHelper.dpToPx((Context) this.hostObject, textChainStyle.imageSize);
    }

    public final int getPaddingTop() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        // Vertical padding defaults to 3 dp, and horizontal padding to 4 dp.
        return (textChainStyle == null || textChainStyle.paddingTop == null) ? UidHelper.dpToPx((Context) this.hostObject, 3.0f) : UidHelper.dpToPx((Context) this.hostObject, textChainStyle.paddingTop.intValue());
    }

    public final int getPaddingRight() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        return (textChainStyle == null || textChainStyle.paddingRight == null) ? UidHelper.dpToPx((Context) this.hostObject, 4) : UidHelper.dpToPx((Context) this.hostObject, textChainStyle.paddingRight.intValue());
    }

    public final int getImageMarginLeft() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        // With no explicit value, the padding is 3 dp only when layoutType is 1. A null
        // style counts as 0 and gets 0.
        if (textChainStyle == null || textChainStyle.imageMarginLeft == null) {
            return (textChainStyle != null ? textChainStyle.layoutType : 0) != 1 ? 0 : UidHelper.dpToPx((Context) this.hostObject, 3);
        }
        return UidHelper.dpToPx((Context) this.hostObject, textChainStyle.imageMarginLeft.intValue());
    }

    public final int getPaddingBottom() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        return (textChainStyle == null || textChainStyle.paddingBottom == null) ? UidHelper.dpToPx((Context) this.hostObject, 3.0f) : UidHelper.dpToPx((Context) this.hostObject, textChainStyle.paddingBottom.intValue());
    }

    public final int getImageMarginTop() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        // Top and bottom image margins default to 0, which needs no conversion.
        if (textChainStyle == null || textChainStyle.imageMarginTop == null) {
            return 0;
        }
        return UidHelper.dpToPx((Context) this.hostObject, textChainStyle.imageMarginTop.intValue());
    }

    public final int getImageMarginBottom() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        if (textChainStyle == null || textChainStyle.imageMarginBottom == null) {
            return 0;
        }
        return UidHelper.dpToPx((Context) this.hostObject, textChainStyle.imageMarginBottom.intValue());
    }

    public final int getImageMarginRight() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        // This is the reverse of getImageMarginLeft: 3 dp only when layoutType is 0, and a
        // null style counts as 0.
        if (textChainStyle == null || textChainStyle.imageMarginRight == null) {
            return (textChainStyle != null ? textChainStyle.layoutType : 0) != 0 ? 0 : UidHelper.dpToPx((Context) this.hostObject, 3);
        }
        return UidHelper.dpToPx((Context) this.hostObject, textChainStyle.imageMarginRight.intValue());
    }

    public final int getImageCornerRadius() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        return (textChainStyle == null || textChainStyle.imageCornerRadius == null) ? UidHelper.dpToPx((Context) this.hostObject, 15.0f) : UidHelper.dpToPx((Context) this.hostObject, textChainStyle.imageCornerRadius.intValue());
    }

    public final int getPaddingLeft() {
        TextChainStyle textChainStyle = (TextChainStyle) this.chainTask;
        return (textChainStyle == null || textChainStyle.paddingLeft == null) ? UidHelper.dpToPx((Context) this.hostObject, 4) : UidHelper.dpToPx((Context) this.hostObject, textChainStyle.paddingLeft.intValue());
    }

    /**
     * Needs the ChainHost and ChainTask constructor. It builds the dialog from the host's context,
     * ad data and listener, then either finishes the task at once or shows the dialog and hooks up
     * its buttons.
     */
    public final void showPermissionDialog(String message, String positiveText, String negativeText, ArrayList<String> permissions) {
        NullChecks.checkParameterNotNull(message, "message");
        NullChecks.checkParameterNotNull(positiveText, "positiveText");
        ChainHost chainHost = (ChainHost) this.hostObject;
        ChainTask chainTask = (ChainTask) this.chainTask;
        NullChecks.checkParameterNotNull(chainTask, "chainTask");
        PermissionDialog permissionDialog = new PermissionDialog(chainHost.getContext(), permissions, message, positiveText, negativeText, chainHost.adData, chainHost.listener);
        chainHost.dialogShowing = true;
        List<String> list = permissionDialog.permissionsToRequest;
        NullChecks.checkExpressionNotNull(list, "dialog.permissionsToRequest");
        // When the dialog has no permissions to ask for, the chain task is finished and nothing is
        // shown.
        if (list.isEmpty()) {
            chainTask.finish();
            return;
        }
        // The dialog is stored on the host before it is shown, so the dismiss listener below can
        // be attached through the host.
        chainHost.dialog = permissionDialog;
        permissionDialog.show();
        PermissionxDefaultDialogLayoutBinding permissionxDefaultDialogLayoutBinding = permissionDialog.binding;
        // A null binding after show() ends the call with an exception.
        if (permissionxDefaultDialogLayoutBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // A shown dialog with no permission rows is dismissed and the task is finished.
        if (permissionxDefaultDialogLayoutBinding.permissionsLayout.getChildCount() == 0) {
            permissionDialog.dismiss();
            chainTask.finish();
        }
        View positiveButton = permissionDialog.getPositiveButton();
        View negativeButton = permissionDialog.getNegativeButton();
        // Back presses and outside taps cannot close the dialog, which leaves its buttons as the
        // way out.
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
        positiveButton.setClickable(true);
        // The positive click gets the list of permissions to request, along with the dialog, task
        // and host.
        positiveButton.setOnClickListener(new PositiveClickListener(permissionDialog, chainTask, list, chainHost));
        // The negative button may be absent, and then only the positive button can close the
        // dialog.
        if (negativeButton != null) {
            negativeButton.setClickable(true);
            negativeButton.setOnClickListener(new GuideClickListener(permissionDialog, chainTask, 2));
        }
        // chainHost.dialog is the dialog stored above, so its dismissal hands the host to
        // DismissListener.
        Dialog dialog = chainHost.dialog;
        if (dialog != null) {
            dialog.setOnDismissListener(new DismissListener(chainHost));
        }
    }

    /**
     * Constructor for showPermissionDialog; both arguments are checked for null before they are
     * stored.
     */
    public PermissionDialogHelper(ChainHost chainHost, ChainTask chainTask) {
        NullChecks.checkParameterNotNull(chainHost, "pb");
        NullChecks.checkParameterNotNull(chainTask, "chainTask");
        this.hostObject = chainHost;
        this.chainTask = chainTask;
    }
}
