/*
 * Binds the item_earn_money_layout layout to one image view and three text views. Either inflate
 * method inflates the layout without attaching it, optionally adds it to the parent, and then
 * calls bind. bind finds each child by id in turn and builds the binding only when all four exist;
 * otherwise it throws with the missing view's resource name.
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

import text.TextHelper;
import com.renrevex.asd.R;

public final class ItemEarnMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtGetCoin;

  @NonNull
  public final TextView txtName;

  private ItemEarnMoneyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUrl,
      @NonNull TextView txtContent, @NonNull TextView txtGetCoin, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgUrl = imgUrl;
    this.txtContent = txtContent;
    this.txtGetCoin = txtGetCoin;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, comes back; attaching afterwards with addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_earn_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnMoneyLayoutBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_url;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_get_coin;
      TextView txtGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtGetCoin == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout.
      return new ItemEarnMoneyLayoutBinding((ConstraintLayout) rootView, imgUrl, txtContent,
          txtGetCoin, txtName);
    }
    // The failing id is converted to its full resource name, so the error names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
