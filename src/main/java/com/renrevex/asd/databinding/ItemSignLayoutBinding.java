/*
 * Wraps the item_sign_layout resource. inflate creates the layout and passes its root to bind,
 * which resolves four required children by id and stores them, with the root, in final fields.
 * Lookups run in a fixed order (imgBg, imgSign, lin1, txtDay), and the first one that returns null
 * ends the chain.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class ItemSignLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView txtDay;

  private ItemSignLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgSign, @NonNull LinearLayout lin1, @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgSign = imgSign;
    this.lin1 = lin1;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built unattached and only then added when requested, so bind always receives the
    // layout root rather than the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup tried last, so after a break out of the labeled block
    // it names the child that was not found. For example, if imgBg and imgSign resolve but lin1
    // does not, the exception message ends with lin1's resource name.
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new ItemSignLayoutBinding((ConstraintLayout) rootView, imgBg, imgSign, lin1, txtDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
