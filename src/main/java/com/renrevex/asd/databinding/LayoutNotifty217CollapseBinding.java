/*
 * Wraps layout_notifty_217_collapse. The only view it exposes is the LinearLayout root, so bind
 * needs no child lookups.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevex.asd.R;

import text.TextHelper;
public final class LayoutNotifty217CollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNotifty217CollapseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifty217CollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifty217CollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root. Adding it afterwards requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notifty_217_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifty217CollapseBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException. Any non-null view is then cast, so a root
    // that is not a LinearLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
    }

    return new LayoutNotifty217CollapseBinding((LinearLayout) rootView);
  }
}
