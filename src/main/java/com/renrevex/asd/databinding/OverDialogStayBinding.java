/*
 * Binds the over_dialog_stay layout, whose root is a ConstraintLayout, exposing 17 child views
 * through public final fields: frame containers, a Lottie animation view, a seek bar, images,
 * texts, a Space and a Group. inflate creates the tree and calls bind. bind looks up every child
 * in a fixed order and stops at the first one missing, throwing an exception that carries that
 * view's resource name. A binding is therefore only ever built when all 17 views were found.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.renrevex.asd.R;

public final class OverDialogStayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper, not a container. Changing its visibility applies to every
   * view it references in the layout.
   */
  @NonNull
  public final Group groupBtn;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * layout2 through layout6 share the type FrameLayout, so the compiler cannot catch a swap among
   * them in the constructor's parameter or argument order.
   */
  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final FrameLayout layout5;

  @NonNull
  public final FrameLayout layout6;

  @NonNull
  public final ConstraintLayout layoutLoop;

  @NonNull
  public final LottieAnimationView overDialogLottieView;

  @NonNull
  public final Space overDialogSpace;

  @NonNull
  public final AppCompatImageView overGetMoreCenter;

  @NonNull
  public final AppCompatTextView overGetMoreClose;

  @NonNull
  public final ImageView overGetMoreConfirm;

  @NonNull
  public final TextView overGetMorePoint;

  @NonNull
  public final SeekBar skIndicator;

  @NonNull
  public final TextView tvCoinsDouble;

  @NonNull
  public final TextView tvOK;

  /**
   * Parameters are positional and must match the argument order in bind. Several share a type
   * (five FrameLayouts, three TextViews counting the ones typed TextView), so a misordering would
   * compile and silently bind the wrong views.
   */
  private OverDialogStayBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBtn,
      @NonNull ImageView ivVideoPlay, @NonNull FrameLayout layout2, @NonNull FrameLayout layout3,
      @NonNull FrameLayout layout4, @NonNull FrameLayout layout5, @NonNull FrameLayout layout6,
      @NonNull ConstraintLayout layoutLoop, @NonNull LottieAnimationView overDialogLottieView,
      @NonNull Space overDialogSpace, @NonNull AppCompatImageView overGetMoreCenter,
      @NonNull AppCompatTextView overGetMoreClose, @NonNull ImageView overGetMoreConfirm,
      @NonNull TextView overGetMorePoint, @NonNull SeekBar skIndicator,
      @NonNull TextView tvCoinsDouble, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.groupBtn = groupBtn;
    this.ivVideoPlay = ivVideoPlay;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layoutLoop = layoutLoop;
    this.overDialogLottieView = overDialogLottieView;
    this.overDialogSpace = overDialogSpace;
    this.overGetMoreCenter = overGetMoreCenter;
    this.overGetMoreClose = overGetMoreClose;
    this.overGetMoreConfirm = overGetMoreConfirm;
    this.overGetMorePoint = overGetMorePoint;
    this.skIndicator = skIndicator;
    this.tvCoinsDouble = tvCoinsDouble;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverDialogStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverDialogStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.over_dialog_stay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverDialogStayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed sequence, and id is updated before each one. For example, if
      // layout2 and layout3 are found but layout4 is not, the break leaves id equal to
      // R.id.layout4, and the exception names layout4 even if later views such as tvOK are also
      // missing.
      id = R.id.groupBtn;
      Group groupBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      // The field name ivVideoPlay is derived from the id iv_VideoPlay, so renaming the id in the
      // layout renames the field.
      id = R.id.iv_VideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      FrameLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      FrameLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layoutLoop;
      ConstraintLayout layoutLoop = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoop == null) {
        break missingId;
      }

      id = R.id.over_dialog_lottie_view;
      LottieAnimationView overDialogLottieView = ViewBindings.findChildViewById(rootView, id);
      if (overDialogLottieView == null) {
        break missingId;
      }

      id = R.id.over_dialog_space;
      Space overDialogSpace = ViewBindings.findChildViewById(rootView, id);
      if (overDialogSpace == null) {
        break missingId;
      }

      id = R.id.over_get_more_center;
      AppCompatImageView overGetMoreCenter = ViewBindings.findChildViewById(rootView, id);
      if (overGetMoreCenter == null) {
        break missingId;
      }

      id = R.id.over_get_more_close;
      AppCompatTextView overGetMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (overGetMoreClose == null) {
        break missingId;
      }

      id = R.id.over_get_more_confirm;
      ImageView overGetMoreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (overGetMoreConfirm == null) {
        break missingId;
      }

      id = R.id.over_get_more_point;
      TextView overGetMorePoint = ViewBindings.findChildViewById(rootView, id);
      if (overGetMorePoint == null) {
        break missingId;
      }

      // skIndicator is a SeekBar; this binding only locates it and sets no range or listener.
      id = R.id.skIndicator;
      SeekBar skIndicator = ViewBindings.findChildViewById(rootView, id);
      if (skIndicator == null) {
        break missingId;
      }

      id = R.id.tvCoinsDouble;
      TextView tvCoinsDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDouble == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // This line is reached only when all 17 lookups succeeded, so every field of the binding is
      // non-null. The root is cast to ConstraintLayout, which fails if the layout's root type
      // changes.
      return new OverDialogStayBinding((ConstraintLayout) rootView, groupBtn, ivVideoPlay, layout2,
          layout3, layout4, layout5, layout6, layoutLoop, overDialogLottieView, overDialogSpace,
          overGetMoreCenter, overGetMoreClose, overGetMoreConfirm, overGetMorePoint, skIndicator,
          tvCoinsDouble, tvOK);
    }
    // The id of the first failed lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{},new byte[] { }).concat(missingId));
  }
}
