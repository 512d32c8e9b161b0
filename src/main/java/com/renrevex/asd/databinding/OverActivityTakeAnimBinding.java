/*
 * Binds the over_activity_take_anim layout, which has a ConstraintLayout root and one
 * LottieAnimationView with id over_take_anim. Either inflate overload creates the tree and passes
 * the root to bind. bind finds the animation view and stores it with the root in final fields, or
 * throws an exception naming the missing id. Callers reach the animation view through overTakeAnim
 * and the root through getRoot.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.renrevex.asd.R;

public final class OverActivityTakeAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView overTakeAnim;

  private OverActivityTakeAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView overTakeAnim) {
    this.rootView = rootView;
    this.overTakeAnim = overTakeAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverActivityTakeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverActivityTakeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params. It is attached by the addView
    // call below, and only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.over_activity_take_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverActivityTakeAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the animation view is missing, id still holds this value after the break, so the
      // exception names over_take_anim.
      id = R.id.over_take_anim;
      LottieAnimationView overTakeAnim = ViewBindings.findChildViewById(rootView, id);
      if (overTakeAnim == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OverActivityTakeAnimBinding((ConstraintLayout) rootView, overTakeAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{},new byte[] { }).concat(missingId));
  }
}
