package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galbelix.mkfeature.R;
import com.galbelix.mkfeature.slotMachine.view.SlotMachineView;
import com.robinhood.ticker.TickerView;

/**
 * Typed references to the views of activity_slot_machine. Every listed view is required.
 */
public final class ActivitySlotMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivAddTimes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final SlotMachineView slotMachineView;

  @NonNull
  public final TickerView tvCoins;

  @NonNull
  public final TextView tvTodayRemainingTimes;

  private ActivitySlotMachineBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStart, @NonNull ImageView ivAddTimes, @NonNull ImageView ivBack, @NonNull LinearLayout llCoins, @NonNull SlotMachineView slotMachineView, @NonNull TickerView tvCoins, @NonNull TextView tvTodayRemainingTimes) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivAddTimes = ivAddTimes;
    this.ivBack = ivBack;
    this.llCoins = llCoins;
    this.slotMachineView = slotMachineView;
    this.tvCoins = tvCoins;
    this.tvTodayRemainingTimes = tvTodayRemainingTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slot_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlotMachineBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.slotMachineView;
      SlotMachineView slotMachineView = ViewBindings.findChildViewById(rootView, id);
      if (slotMachineView == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TickerView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_today_remaining_times;
      TextView tvTodayRemainingTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRemainingTimes == null) {
        break missingId;
      }

      return new ActivitySlotMachineBinding((LinearLayout) rootView, btnStart, ivAddTimes, ivBack, llCoins, slotMachineView, tvCoins, tvTodayRemainingTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
