/*
 * Binds the views of the item_setting_step_layout resource to typed fields so callers need not
 * look them up one by one. Both inflate overloads build the layout and pass its root to bind,
 * which finds each required child by id and builds the immutable binding. bind can also be called
 * on a view inflated elsewhere. A missing child makes bind throw rather than return a partial
 * binding.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class ItemSettingStepLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtName;

  private ItemSettingStepLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView imgSelect, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cl = cl;
    this.imgSelect = imgSelect;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while the
    // returned view stays the layout's own root. When attaching, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_setting_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingStepLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if every child is present.
    ConstraintLayout cl = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemSettingStepLayoutBinding((ConstraintLayout) rootView, cl, imgSelect, txtName
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
