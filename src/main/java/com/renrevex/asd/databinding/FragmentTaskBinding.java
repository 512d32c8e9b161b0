/*
 * Holds typed references to the six views of the fragment_task layout, including a TabLayout and a
 * ViewPager. Callers get an instance either from an inflate method, which inflates the layout and
 * then calls bind, or from bind directly with an existing root. bind finds every child by id and
 * throws, naming the first missing one, if any is absent. The root is kept as a ConstraintLayout
 * and returned by getRoot.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import text.TextHelper;
import com.google.android.material.tabs.TabLayout;
import com.renrevex.asd.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView linBottom;

  @NonNull
  public final TabLayout tabTask;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final ViewPager vpTask;

  private FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView linBottom, @NonNull TabLayout tabTask, @NonNull TextView title,
      @NonNull TextView txtCoins, @NonNull TextView txtMoney, @NonNull ViewPager vpTask) {
    this.rootView = rootView;
    this.linBottom = linBottom;
    this.tabTask = tabTask;
    this.title = title;
    this.txtCoins = txtCoins;
    this.txtMoney = txtMoney;
    this.vpTask = vpTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the layout root; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lin_bottom;
      NestedScrollView linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.tab_task;
      TabLayout tabTask = ViewBindings.findChildViewById(rootView, id);
      if (tabTask == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_coins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.vp_task;
      ViewPager vpTask = ViewBindings.findChildViewById(rootView, id);
      if (vpTask == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTaskBinding((ConstraintLayout) rootView, linBottom, tabTask, title,
          txtCoins, txtMoney, vpTask);
    }
    // Only reached via a break; the id left in the variable is turned into its resource name and
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
