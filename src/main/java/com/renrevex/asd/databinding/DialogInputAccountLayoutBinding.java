/*
 * Gives typed access to the views of dialog_input_account_layout: two EditText fields, a close
 * image, a container and two text views. inflate creates the tree and hands it to bind. bind fills
 * all six fields by id, or throws naming the first id not found, so a built binding always has
 * every field set.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public final class DialogInputAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id et_input1; etInput2 likewise comes from et_input2.
   */
  @NonNull
  public final EditText etInput1;

  @NonNull
  public final EditText etInput2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtPrice;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null.
   */
  private DialogInputAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput1, @NonNull EditText etInput2, @NonNull ImageView imgClose,
      @NonNull LinearLayout linView, @NonNull TextView txtContinue, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.imgClose = imgClose;
    this.linView = linView;
    this.txtContinue = txtContinue;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens below, so the returned view is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_input_account_layout, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every failed check share one error path, with id holding whichever
    // lookup failed first.
    missingId: {
      id = R.id.et_input1;
      // Searches descendants only, so an id placed on the root view itself would not be found
      // here.
      EditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input2;
      EditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only after all six lookups. A non-ConstraintLayout root fails the cast with
      // ClassCastException.
      return new DialogInputAccountLayoutBinding((ConstraintLayout) rootView, etInput1, etInput2,
          imgClose, linView, txtContinue, txtPrice);
    }
    // Turns the failing id into its resource name so the exception identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
