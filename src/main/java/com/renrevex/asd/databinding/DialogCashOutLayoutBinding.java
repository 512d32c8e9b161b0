/*
 * Binds the dialog_cash_out_layout tree to typed fields, including a GuideProgress and a
 * LottieAnimationView. Its ConstraintLayout root also serves as the overCashOutGuideParent field.
 * inflate builds the tree and passes its root to bind, which casts the root and looks up seven
 * children in a fixed order. bind builds the binding only when all seven are found; the first
 * missing id is reported through a NullPointerException carrying its resource name. Because the
 * root fills two constructor slots, getRoot() and overCashOutGuideParent return the same object.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.renrevex.asd.R;
import com.renrevex.asd.widget.GuideProgress;

public final class DialogCashOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView overCashOutGuideCur;

  @NonNull
  public final ConstraintLayout overCashOutGuideParent;

  @NonNull
  public final GuideProgress overCashOutGuideProgress;

  @NonNull
  public final AppCompatTextView overCashOutGuideTips;

  @NonNull
  public final AppCompatImageView overCashOutGuideTitle;

  @NonNull
  public final LottieAnimationView overDialogLottieView;

  @NonNull
  public final AppCompatTextView overGuideClose;

  @NonNull
  public final AppCompatTextView overGuideConfirm;

  /**
   * Private so that only bind creates instances, after every view has been checked for null.
   */
  private DialogCashOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView overCashOutGuideCur,
      @NonNull ConstraintLayout overCashOutGuideParent,
      @NonNull GuideProgress overCashOutGuideProgress,
      @NonNull AppCompatTextView overCashOutGuideTips,
      @NonNull AppCompatImageView overCashOutGuideTitle,
      @NonNull LottieAnimationView overDialogLottieView, @NonNull AppCompatTextView overGuideClose,
      @NonNull AppCompatTextView overGuideConfirm) {
    this.rootView = rootView;
    this.overCashOutGuideCur = overCashOutGuideCur;
    this.overCashOutGuideParent = overCashOutGuideParent;
    this.overCashOutGuideProgress = overCashOutGuideProgress;
    this.overCashOutGuideTips = overCashOutGuideTips;
    this.overCashOutGuideTitle = overCashOutGuideTitle;
    this.overDialogLottieView = overDialogLottieView;
    this.overGuideClose = overGuideClose;
    this.overGuideConfirm = overGuideConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root itself, which bind needs;
    // a given parent only contributes layout params at this point.
    View root = inflater.inflate(R.layout.dialog_cash_out_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashOutLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.over_cash_out_guide_cur;
      // Searches below the root, so an id placed on the root itself would not be found by this
      // call.
      AppCompatTextView overCashOutGuideCur = ViewBindings.findChildViewById(rootView, id);
      if (overCashOutGuideCur == null) {
        break missingId;
      }

      // Unlike the other fields, this is the root itself, taken by cast instead of lookup. A root
      // that is not a ConstraintLayout throws ClassCastException here, after
      // over_cash_out_guide_cur has already been found.
      ConstraintLayout overCashOutGuideParent = (ConstraintLayout) rootView;

      id = R.id.over_cash_out_guide_progress;
      // The generic lookup is cast to GuideProgress on assignment, so a view of another class
      // under this id fails with ClassCastException rather than a null result.
      GuideProgress overCashOutGuideProgress = ViewBindings.findChildViewById(rootView, id);
      if (overCashOutGuideProgress == null) {
        break missingId;
      }

      id = R.id.over_cash_out_guide_tips;
      AppCompatTextView overCashOutGuideTips = ViewBindings.findChildViewById(rootView, id);
      if (overCashOutGuideTips == null) {
        break missingId;
      }

      id = R.id.over_cash_out_guide_title;
      AppCompatImageView overCashOutGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (overCashOutGuideTitle == null) {
        break missingId;
      }

      id = R.id.over_dialog_lottie_view;
      LottieAnimationView overDialogLottieView = ViewBindings.findChildViewById(rootView, id);
      if (overDialogLottieView == null) {
        break missingId;
      }

      id = R.id.over_guide_close;
      AppCompatTextView overGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (overGuideClose == null) {
        break missingId;
      }

      id = R.id.over_guide_confirm;
      AppCompatTextView overGuideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (overGuideConfirm == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as rootView and once as
      // overCashOutGuideParent.
      return new DialogCashOutLayoutBinding(overCashOutGuideParent, overCashOutGuideCur,
          overCashOutGuideParent, overCashOutGuideProgress, overCashOutGuideTips,
          overCashOutGuideTitle, overDialogLottieView, overGuideClose, overGuideConfirm);
    }
    // Reached only by a break. For instance, if over_guide_close is absent, the five lookups
    // before it succeed, id is R.id.over_guide_close, and over_guide_confirm is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
