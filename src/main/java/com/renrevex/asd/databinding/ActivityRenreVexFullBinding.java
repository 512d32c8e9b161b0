/*
 * Binds the views of the activity_pedometer_club_full layout, whose root is a LockView, to typed
 * final fields. inflate builds the view tree and hands its root to bind. bind looks up twelve
 * child ids in a fixed order and constructs the binding only when every lookup succeeds; otherwise
 * it throws with the resource name of the failing id. The root is stored twice, as rootView
 * returned by getRoot and as the public lockView field, so both refer to the same object.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.jalmezo.oe.widget.LockView;
import com.jalmezo.oe.widget.OverseaDateView;
import com.renrevex.asd.R;

public final class ActivityRenreVexFullBinding implements ViewBinding {
  @NonNull
  private final LockView rootView;

  @NonNull
  public final OverseaDateView cvClick;

  @NonNull
  public final TextView ftvSwitch;

  @NonNull
  public final LinearLayout linGetCashNow;

  @NonNull
  public final LinearLayout linWatchVideo;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LockView lockView;

  @NonNull
  public final ImageView outIvCoupon;

  @NonNull
  public final ImageView outIvSolt;

  @NonNull
  public final ImageView outIvSpin;

  @NonNull
  public final RelativeLayout rlUnlockSwitch;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStep;

  /**
   * Private so that instances only come from bind, which passes a non-null view for every
   * argument.
   */
  private ActivityRenreVexFullBinding(@NonNull LockView rootView,
      @NonNull OverseaDateView cvClick, @NonNull TextView ftvSwitch,
      @NonNull LinearLayout linGetCashNow, @NonNull LinearLayout linWatchVideo,
      @NonNull LinearLayout llFunction, @NonNull LockView lockView, @NonNull ImageView outIvCoupon,
      @NonNull ImageView outIvSolt, @NonNull ImageView outIvSpin,
      @NonNull RelativeLayout rlUnlockSwitch, @NonNull TextView tvCalories,
      @NonNull TextView tvDistance, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.cvClick = cvClick;
    this.ftvSwitch = ftvSwitch;
    this.linGetCashNow = linGetCashNow;
    this.linWatchVideo = linWatchVideo;
    this.llFunction = llFunction;
    this.lockView = lockView;
    this.outIvCoupon = outIvCoupon;
    this.outIvSolt = outIvSolt;
    this.outIvSpin = outIvSpin;
    this.rlUnlockSwitch = rlUnlockSwitch;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LockView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenreVexFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and the caller
    // must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenreVexFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so inflate returns the layout root rather
    // than the parent and bind receives the LockView; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_pedometer_club_full, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a bound id, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRenreVexFullBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id holds the first id that was not found
    // and later ids are never looked up. For example, if ll_function is absent, the four earlier
    // lookups run, the break leaves the block with id equal to R.id.ll_function, and out_iv_coupon
    // onward is skipped.
    missingId: {
      id = R.id.cv_click;
      // findChildViewById searches below rootView, not rootView itself, and yields null both for
      // an absent id and when rootView is not a ViewGroup.
      OverseaDateView cvClick = ViewBindings.findChildViewById(rootView, id);
      if (cvClick == null) {
        break missingId;
      }

      id = R.id.ftv_switch;
      TextView ftvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ftvSwitch == null) {
        break missingId;
      }

      id = R.id.lin_getCash_now;
      LinearLayout linGetCashNow = ViewBindings.findChildViewById(rootView, id);
      if (linGetCashNow == null) {
        break missingId;
      }

      id = R.id.lin_watchVideo;
      LinearLayout linWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (linWatchVideo == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      // No lookup is done here: lockView is the root itself, taken by cast, so a root of another
      // type fails with ClassCastException instead of the missing-id exception.
      LockView lockView = (LockView) rootView;

      id = R.id.out_iv_coupon;
      ImageView outIvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (outIvCoupon == null) {
        break missingId;
      }

      id = R.id.out_iv_solt;
      ImageView outIvSolt = ViewBindings.findChildViewById(rootView, id);
      if (outIvSolt == null) {
        break missingId;
      }

      id = R.id.out_iv_spin;
      ImageView outIvSpin = ViewBindings.findChildViewById(rootView, id);
      if (outIvSpin == null) {
        break missingId;
      }

      id = R.id.rl_unlockSwitch;
      RelativeLayout rlUnlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockSwitch == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Reaching this line means all twelve children were found; the same root object fills both
      // rootView and lockView.
      return new ActivityRenreVexFullBinding((LockView) rootView, cvClick, ftvSwitch,
          linGetCashNow, linWatchVideo, llFunction, lockView, outIvCoupon, outIvSolt, outIvSpin,
          rlUnlockSwitch, tvCalories, tvDistance, tvStep);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
