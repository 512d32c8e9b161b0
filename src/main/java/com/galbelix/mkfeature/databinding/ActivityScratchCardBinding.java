package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galbelix.mkfeature.R;
import com.robinhood.ticker.TickerView;

/**
 * Typed references to the views of activity_scratch_card. Every listed view is required.
 */
public final class ActivityScratchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCardBg;

  @NonNull
  public final ImageView ivAddTimes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMatchGift;

  @NonNull
  public final ImageView ivNumber1;

  @NonNull
  public final ImageView ivNumber2;

  @NonNull
  public final ImageView ivNumber3;

  @NonNull
  public final ImageView ivNumber4;

  @NonNull
  public final ImageView ivNumber5;

  @NonNull
  public final ImageView ivNumber6;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final TickerView tvCoins;

  @NonNull
  public final TextView tvRemainingCards;

  @NonNull
  public final TextView tvRewardCount;

  private ActivityScratchCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCardBg, @NonNull ImageView ivAddTimes, @NonNull ImageView ivBack, @NonNull ImageView ivMatchGift, @NonNull ImageView ivNumber1, @NonNull ImageView ivNumber2, @NonNull ImageView ivNumber3, @NonNull ImageView ivNumber4, @NonNull ImageView ivNumber5, @NonNull ImageView ivNumber6, @NonNull LinearLayout llCoins, @NonNull TickerView tvCoins, @NonNull TextView tvRemainingCards, @NonNull TextView tvRewardCount) {
    this.rootView = rootView;
    this.flCardBg = flCardBg;
    this.ivAddTimes = ivAddTimes;
    this.ivBack = ivBack;
    this.ivMatchGift = ivMatchGift;
    this.ivNumber1 = ivNumber1;
    this.ivNumber2 = ivNumber2;
    this.ivNumber3 = ivNumber3;
    this.ivNumber4 = ivNumber4;
    this.ivNumber5 = ivNumber5;
    this.ivNumber6 = ivNumber6;
    this.llCoins = llCoins;
    this.tvCoins = tvCoins;
    this.tvRemainingCards = tvRemainingCards;
    this.tvRewardCount = tvRewardCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchCardBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_card_bg;
      FrameLayout flCardBg = ViewBindings.findChildViewById(rootView, id);
      if (flCardBg == null) {
        break missingId;
      }

      id = R.id.iv_add_times;
      ImageView ivAddTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimes == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMatchGift;
      ImageView ivMatchGift = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchGift == null) {
        break missingId;
      }

      id = R.id.iv_number_1;
      ImageView ivNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.iv_number_2;
      ImageView ivNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.iv_number_3;
      ImageView ivNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber3 == null) {
        break missingId;
      }

      id = R.id.iv_number_4;
      ImageView ivNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber4 == null) {
        break missingId;
      }

      id = R.id.iv_number_5;
      ImageView ivNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber5 == null) {
        break missingId;
      }

      id = R.id.iv_number_6;
      ImageView ivNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber6 == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TickerView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvRemainingCards;
      TextView tvRemainingCards = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCards == null) {
        break missingId;
      }

      id = R.id.tv_reward_count;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      return new ActivityScratchCardBinding((LinearLayout) rootView, flCardBg, ivAddTimes, ivBack, ivMatchGift, ivNumber1, ivNumber2, ivNumber3, ivNumber4, ivNumber5, ivNumber6, llCoins, tvCoins, tvRemainingCards, tvRewardCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
