/*
 * Binds the six child views of the dialog_queren_account_layout layout to public final fields,
 * with the root kept privately as a ConstraintLayout and exposed through getRoot. inflate produces
 * the view tree and passes its root to bind, and bind can also be called directly on a root
 * already inflated from this layout. bind looks up img_close, lin_view, txt_account, txt_continue,
 * txt_price and txt_remind in that order. It throws on the first id that cannot be found. Unlike
 * the outex bindings, there is no separate field that aliases the root.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class DialogQuerenAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRemind;

  private DialogQuerenAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout linView, @NonNull TextView txtAccount,
      @NonNull TextView txtContinue, @NonNull TextView txtPrice, @NonNull TextView txtRemind) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linView = linView;
    this.txtAccount = txtAccount;
    this.txtContinue = txtContinue;
    this.txtPrice = txtPrice;
    this.txtRemind = txtRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuerenAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller is responsible for attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuerenAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to that
    // parent. Attaching happens only in the next step, which calls addView on parent and so needs
    // it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_queren_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuerenAccountLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_remind;
      TextView txtRemind = ViewBindings.findChildViewById(rootView, id);
      if (txtRemind == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a missing id is reported
      // before a root of the wrong type would raise ClassCastException.
      return new DialogQuerenAccountLayoutBinding((ConstraintLayout) rootView, imgClose, linView,
          txtAccount, txtContinue, txtPrice, txtRemind);
    }
    // The id variable holds the id whose lookup failed. For example, if img_close and lin_view
    // resolve but txt_account does not, the message ends with the resource name of
    // R.id.txt_account and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
