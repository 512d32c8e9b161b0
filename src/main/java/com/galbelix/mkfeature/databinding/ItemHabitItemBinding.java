/*
 * Binds the item_habit_item layout: a tappable view, two state images, and name, state and time
 * text views under a ConstraintLayout root. Either inflate overload inflates the layout and hands
 * the root to bind. bind resolves the six children by id in declaration order, then calls the
 * private constructor to store them in final public fields. The first id not found under the root
 * stops the lookup and is reported in a NullPointerException.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;

import me.grantland.widget.AutofitTextView;

public final class ItemHabitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget in the layout can carry btn_correct without a cast failure
   * in bind.
   */
  @NonNull
  public final View btnCorrect;

  @NonNull
  public final ImageView ivStateCoins;

  @NonNull
  public final ImageView ivStatePlay;

  @NonNull
  public final TextView tvName;

  /**
   * The view under tv_state must be an AutofitTextView from the grantland autofit library, not a
   * plain TextView; another type there fails with a ClassCastException in bind.
   */
  @NonNull
  public final AutofitTextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemHabitItemBinding(@NonNull ConstraintLayout rootView, @NonNull View btnCorrect,
      @NonNull ImageView ivStateCoins, @NonNull ImageView ivStatePlay, @NonNull TextView tvName,
      @NonNull AutofitTextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCorrect = btnCorrect;
    this.ivStateCoins = ivStateCoins;
    this.ivStatePlay = ivStatePlay;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's LayoutParams, but the inflater never attaches. This keeps the
    // returned view the item root, which bind then needs. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_habit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    // Order is btn_correct, iv_state_coins, iv_state_play, tv_name, tv_state, tv_time. For
    // example, with tv_name missing the first three succeed and the message names tv_name.
    missingId: {
      id = R.id.btn_correct;
      View btnCorrect = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrect == null) {
        break missingId;
      }

      id = R.id.iv_state_coins;
      ImageView ivStateCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivStateCoins == null) {
        break missingId;
      }

      id = R.id.iv_state_play;
      ImageView ivStatePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStatePlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AutofitTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemHabitItemBinding((ConstraintLayout) rootView, btnCorrect, ivStateCoins,
          ivStatePlay, tvName, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
