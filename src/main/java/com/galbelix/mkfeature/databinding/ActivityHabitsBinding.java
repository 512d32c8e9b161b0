/*
 * Binds typed references to the views of activity_habits. Both inflate forms inflate the layout
 * and hand the root to bind, which looks up the three required children by id and casts the root
 * to LinearLayout. If any child is missing, bind throws a NullPointerException naming that id
 * instead of returning a partial binding.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galbelix.mkfeature.R;

/**
 * Typed references to the views of activity_habits. Every listed view is required.
 */
public final class ActivityHabitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcHabitsProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityHabitsBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fcHabitsProgress, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.fcHabitsProgress = fcHabitsProgress;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so bind gets the layout's own
    // root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_habits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup fails it still names that view.
      id = R.id.fc_habits_progress;
      FragmentContainerView fcHabitsProgress = ViewBindings.findChildViewById(rootView, id);
      if (fcHabitsProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHabitsBinding((LinearLayout) rootView, fcHabitsProgress, ivBack, recyclerview);
    }
    // getResourceName gives the full "package:id/name" form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
