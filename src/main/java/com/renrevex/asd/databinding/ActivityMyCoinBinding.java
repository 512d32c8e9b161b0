/*
 * Binds the five child views of the activity_my_coin layout to fields: an AppCompatImageView,
 * three TextViews and an AppCompatTextView. inflate inflates the layout and hands the root to
 * bind. bind looks up each view by id and builds an instance only when all five are found;
 * otherwise it throws, naming the missing id.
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
public final class ActivityMyCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Field names differ from the ids that fill them. For example, R.id.txt_currentCoin fills
   * txtCurrentCoin, so match a field to the layout by its id, not its field name.
   */
  @NonNull
  public final TextView txtCurrentCoin;

  @NonNull
  public final TextView txtCurrentMoney;

  @NonNull
  public final TextView txtExchange;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Three parameters share the TextView type, so their order must match the argument order in
   * bind. Otherwise the values reach the wrong fields without a compile error.
   */
  private ActivityMyCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull TextView txtCurrentCoin,
      @NonNull TextView txtCurrentMoney, @NonNull TextView txtExchange,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtCurrentCoin = txtCurrentCoin;
    this.txtCurrentMoney = txtCurrentMoney;
    this.txtExchange = txtExchange;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_my_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoinBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the missing view. For example, it is
    // R.id.txt_exchange when the first three views were found.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_currentCoin;
      TextView txtCurrentCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCoin == null) {
        break missingId;
      }

      id = R.id.txt_currentMoney;
      TextView txtCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMoney == null) {
        break missingId;
      }

      id = R.id.txt_exchange;
      TextView txtExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtExchange == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityMyCoinBinding((ConstraintLayout) rootView, imgBack, txtCurrentCoin,
          txtCurrentMoney, txtExchange, txtTitle);
    }
    // getResourceName turns the id into its resource name. The NullPointerException carries that
    // name after the TextHelper result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
