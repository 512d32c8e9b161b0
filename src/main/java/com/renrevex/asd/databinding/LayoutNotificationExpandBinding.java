/*
 * Binds layout_notification_expand, which has a RelativeLayout root and three required children:
 * imgCoin, tvName and tvStep. inflate builds the tree without attaching it, optionally adds it to
 * the parent, and then bind looks up each id in order and wraps the root and children in one final
 * object.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class LayoutNotificationExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStep;

  private LayoutNotificationExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCoin, @NonNull TextView tvName, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.tvName = tvName;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationExpandBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. If imgCoin and tvName are found but tvStep is not,
    // the break leaves id equal to R.id.tvStep, and that name ends the exception message.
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

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child has been found.
      return new LayoutNotificationExpandBinding((RelativeLayout) rootView, imgCoin, tvName,
          tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
