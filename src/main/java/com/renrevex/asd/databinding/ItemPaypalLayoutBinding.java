/*
 * Binds the item_paypal_layout layout to its root ConstraintLayout, an image, a ProgressBar and
 * five text views. The inflate methods inflate the layout detached, optionally add it to the given
 * parent, and then call bind. bind takes the root as cl1 and finds the other seven views by id,
 * throwing with the resource name of the first one missing. Since cl1 is the root itself, getRoot
 * and cl1 return the same object.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;

public final class ItemPaypalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind fills this with the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView txtCashOut;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtNumber1;

  @NonNull
  public final TextView txtNumber2;

  @NonNull
  public final TextView txtState;

  private ItemPaypalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ImageView img1, @NonNull ProgressBar pb,
      @NonNull TextView txtCashOut, @NonNull TextView txtNumber, @NonNull TextView txtNumber1,
      @NonNull TextView txtNumber2, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.img1 = img1;
    this.pb = pb;
    this.txtCashOut = txtCashOut;
    this.txtNumber = txtNumber;
    this.txtNumber1 = txtNumber1;
    this.txtNumber2 = txtNumber2;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaypalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaypalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attaching is deferred; passing a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_paypal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaypalLayoutBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout cl1 = (ConstraintLayout) rootView;

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.txt_cash_out;
      TextView txtCashOut = ViewBindings.findChildViewById(rootView, id);
      if (txtCashOut == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_number1;
      TextView txtNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber1 == null) {
        break missingId;
      }

      id = R.id.txt_number2;
      TextView txtNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber2 == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cl1, so both fields point to the
      // same view.
      return new ItemPaypalLayoutBinding((ConstraintLayout) rootView, cl1, img1, pb, txtCashOut,
          txtNumber, txtNumber1, txtNumber2, txtState);
    }
    // Reached only after a break; the exception message ends with the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
