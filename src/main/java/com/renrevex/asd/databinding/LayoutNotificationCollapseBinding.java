/*
 * Binds layout_notification_collapse, whose root is a LinearLayout holding an ImageView and a
 * TextView. inflate builds the view tree from the layout resource, and bind resolves imgCoin and
 * then tvName, returning a binding only when both exist.
 */
package com.renrevex.asd.databinding;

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

import com.renrevex.asd.R;

import text.TextHelper;
public final class LayoutNotificationCollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final TextView tvName;

  private LayoutNotificationCollapseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCoin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the return value is the layout root, not the parent.
    // It is then added by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationCollapseBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit for every failed lookup. Each break leaves id set to
    // the child just searched, and only the full success path returns from inside the block.
    int id;
    missingId: {
      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutNotificationCollapseBinding((LinearLayout) rootView, imgCoin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
