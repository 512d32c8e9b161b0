/*
 * Binds item_tablayout_layout, exposing a TextView and a plain View found by id under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks txtName before viewId
 * and throws on the first one that is absent.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class ItemTablayoutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtName;

  /**
   * Typed only as View, so any widget class carrying this id in the layout is accepted without a
   * cast.
   */
  @NonNull
  public final View viewId;

  private ItemTablayoutLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtName,
      @NonNull View viewId) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view as the inflated
    // root while still using the parent's layout parameters. A null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_tablayout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablayoutLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewId;
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      return new ItemTablayoutLayoutBinding((ConstraintLayout) rootView, txtName, viewId);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // exception message so the failure names the view missing from the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
