/*
 * Wraps layout_notifty_217_expand, exposing only its LinearLayout root. bind performs no child
 * lookups.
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
public final class LayoutNotifty217ExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNotifty217ExpandBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifty217ExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifty217ExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is what bind receives, because inflation never attaches. A
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notifty_217_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifty217ExpandBinding bind(@NonNull View rootView) {
    // The null check gives a NullPointerException for a null root. A non-null root of any type
    // other than LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
    }

    return new LayoutNotifty217ExpandBinding((LinearLayout) rootView);
  }
}
