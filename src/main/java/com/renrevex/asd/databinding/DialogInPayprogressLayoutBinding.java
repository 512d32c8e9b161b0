/*
 * Binds the seven child views of dialog_in_payprogress_layout, including a ProgressBar, to typed
 * final fields. Both inflate overloads end in bind, which looks each view up by id and builds the
 * binding only if none is missing. Otherwise it throws with the name of the first id that failed.
 * getRoot exposes the ConstraintLayout root.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class DialogInPayprogressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Filled from the id lin_view. The field name is the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView txtAdSize;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtPrice;

  /**
   * Only bind calls this. It stores the already-checked views without further checks.
   */
  private DialogInPayprogressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout linView, @NonNull ProgressBar pb,
      @NonNull TextView txtAdSize, @NonNull TextView txtContent, @NonNull TextView txtContinue,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linView = linView;
    this.pb = pb;
    this.txtAdSize = txtAdSize;
    this.txtContent = txtContent;
    this.txtContinue = txtContinue;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInPayprogressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInPayprogressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. A non-null parent only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_in_payprogress_layout, parent, false);
    // A true flag with a null parent would reach addView on null, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInPayprogressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks here with id naming that view. For
    // example, a layout lacking both pb and txtPrice reports pb.
    missingId: {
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

      id = R.id.pb;
      // The lookup is generic, so the result is cast to the declared type on assignment. A view of
      // another type under this id fails here with ClassCastException rather than a null.
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.txtAdSize;
      TextView txtAdSize = ViewBindings.findChildViewById(rootView, id);
      if (txtAdSize == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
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

      // All seven views were found. The cast requires the bound root to be a ConstraintLayout.
      return new DialogInPayprogressLayoutBinding((ConstraintLayout) rootView, imgClose, linView, pb,
          txtAdSize, txtContent, txtContinue, txtPrice);
    }
    // getResourceName gives the readable name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
