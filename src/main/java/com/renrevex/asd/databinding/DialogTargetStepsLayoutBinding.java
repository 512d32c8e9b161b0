/*
 * Holds direct references into the dialog_target_steps_layout tree: a ConstraintLayout root, a
 * RecyclerView and three TextViews. Callers get an instance from inflate or bind. bind looks up
 * each child once and throws with the resource name of the first one missing, so the public fields
 * are never null on a returned instance.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;

public final class DialogTargetStepsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is captured; no adapter or layout manager is set here, so the caller
   * must configure both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  private DialogTargetStepsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDialog, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rvDialog = rvDialog;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTargetStepsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTargetStepsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView adds the root, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_target_steps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTargetStepsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the failing view. The lookup
    // order rv_dialog, txtCancel, txtOk, txtTitle decides which one is reported when several are
    // missing.
    missingId: {
      id = R.id.rv_dialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
      // children exist.
      return new DialogTargetStepsLayoutBinding((ConstraintLayout) rootView, rvDialog, txtCancel,
          txtOk, txtTitle);
    }
    // The message ends with the unresolved id's full resource name. Because inflate calls bind,
    // this NullPointerException also propagates out of both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
