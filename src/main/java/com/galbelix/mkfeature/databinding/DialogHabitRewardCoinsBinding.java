/*
 * Gives typed access to the views of the dialog_habit_reward_coins layout. Callers start at either
 * inflate overload, which inflates the layout and passes the root to bind; bind can also be called
 * on a root inflated elsewhere. bind looks up nine child views by id in a fixed order. It then
 * either builds the binding through the private constructor or throws at the first id it cannot
 * find. All fields are final and set once, so a binding always reflects the one view tree it was
 * built from.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;
import com.robinhood.ticker.TickerView;

public final class DialogHabitRewardCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoOn;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final RelativeLayout nativeContent;

  @NonNull
  public final TextView tv1;

  /**
   * bind assigns the view found under tv_coins to this TickerView type, so a different widget
   * there fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TickerView tvCoins;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  private DialogHabitRewardCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoOn, @NonNull ImageView iv1, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoins, @NonNull RelativeLayout nativeContent, @NonNull TextView tv1,
      @NonNull TickerView tvCoins, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGoOn = btnGoOn;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ivCoins = ivCoins;
    this.nativeContent = nativeContent;
    this.tv1 = tv1;
    this.tvCoins = tvCoins;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitRewardCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitRewardCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams generated for that parent's type. Attach is
    // always false here, so inflate returns the layout's own root rather than the parent. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_habit_reward_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitRewardCoinsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    // Worked case: if iv_close is absent, the btn_go_on and iv_1 lookups succeed, then id is left
    // as R.id.iv_close, and the exception names that id.
    missingId: {
      id = R.id.btn_go_on;
      TextView btnGoOn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOn == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.native_content;
      RelativeLayout nativeContent = ViewBindings.findChildViewById(rootView, id);
      if (nativeContent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TickerView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new DialogHabitRewardCoinsBinding((ConstraintLayout) rootView, btnGoOn, iv1, ivClose,
          ivCoins, nativeContent, tv1, tvCoins, viewBg, viewLine);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
