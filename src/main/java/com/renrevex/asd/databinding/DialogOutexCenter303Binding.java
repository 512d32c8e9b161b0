/*
 * Binds the views of dialog_outex_center_303 to typed final fields. inflate creates the tree and
 * bind fills the fields. Unlike the child views, which are looked up by id, rootLayout is the root
 * view itself, so the constructor receives the same object for both rootView and rootLayout.
 * Construction happens only when all six child lookups succeed. Otherwise bind throws, naming the
 * first missing id.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class DialogOutexCenter303Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * The same object as rootView, not a separate child, because bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final AppCompatTextView tvGoalStep;

  @NonNull
  public final AppCompatTextView tvStep;

  /**
   * Private. bind passes its one root object as both the first and the fourth argument.
   */
  private DialogOutexCenter303Binding(@NonNull ConstraintLayout rootView,
      @NonNull View clickArea, @NonNull AppCompatImageView ivBg,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvExit, @NonNull TextView tvGet,
      @NonNull AppCompatTextView tvGoalStep, @NonNull AppCompatTextView tvStep) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.ivBg = ivBg;
    this.rootLayout = rootLayout;
    this.tvExit = tvExit;
    this.tvGet = tvGet;
    this.tvGoalStep = tvGoalStep;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutexCenter303Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutexCenter303Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_outex_center_303, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutexCenter303Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id set to that view's id, so later views are not checked.
    missingId: {
      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root view itself is the rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Checked only after the root cast above. A non-ConstraintLayout root therefore fails with
      // ClassCastException once clickArea and ivBg are found, before any later view is looked up.
      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvGoalStep;
      AppCompatTextView tvGoalStep = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalStep == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // rootLayout is passed twice, so getRoot and the rootLayout field return the same view.
      return new DialogOutexCenter303Binding(rootLayout, clickArea, ivBg, rootLayout, tvExit, tvGet,
          tvGoalStep, tvStep);
    }
    // Converts the failing id to its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
