/*
 * Wraps fragment_earn_money, whose root is itself the RecyclerView. Both getRoot() and rvEarn
 * therefore refer to one object, and bind performs no child lookup at all.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import text.TextHelper;
import com.renrevex.asd.R;

public final class FragmentEarnMoneyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvEarn;

  private FragmentEarnMoneyBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvEarn) {
    this.rootView = rootView;
    this.rvEarn = rvEarn;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_earn_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnMoneyBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the @NonNull annotation. Because there is no id to
    // report, the message has no resource name appended.
    if (rootView == null) {
      throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
    }

    // Throws ClassCastException if the root is not a RecyclerView. The same reference is then
    // passed as both constructor arguments.
    RecyclerView rvEarn = (RecyclerView) rootView;

    return new FragmentEarnMoneyBinding((RecyclerView) rootView, rvEarn);
  }
}
