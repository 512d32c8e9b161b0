/*
 * Binds the five child views of the dialog_sign_success_layout layout to public final fields and
 * keeps the root as a ConstraintLayout returned by getRoot. It follows the same shape as the
 * sign-in binding with one more image view, img_bg, which is looked up between ad_dialog and
 * img_close. Callers use inflate, which inflates the layout and passes the root to bind, or call
 * bind on an existing root. bind throws on the first missing id and otherwise builds the binding.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class DialogSignSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adDialog;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView txtFinish;

  private DialogSignSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adDialog, @NonNull ImageView imgBg, @NonNull ImageView imgClose,
      @NonNull RelativeLayout relContent, @NonNull TextView txtFinish) {
    this.rootView = rootView;
    this.adDialog = adDialog;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.relContent = relContent;
    this.txtFinish = txtFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the root is added only through the explicit addView below. That step
    // runs only for attachToParent true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_sign_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ad_dialog;
      RelativeLayout adDialog = ViewBindings.findChildViewById(rootView, id);
      if (adDialog == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. Only then is the root cast, so a root that is
      // not a ConstraintLayout fails with ClassCastException rather than the missing-id exception.
      return new DialogSignSuccessLayoutBinding((ConstraintLayout) rootView, adDialog, imgBg,
          imgClose, relContent, txtFinish);
    }
    // Because the checks run in declaration order, only the first absent id is named. For example,
    // if img_bg and txt_finish are both missing, the message ends with the resource name of
    // R.id.img_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
