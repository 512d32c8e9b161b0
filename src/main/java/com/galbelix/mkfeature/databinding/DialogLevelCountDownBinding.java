/*
 * Gives typed access to the views of the dialog_level_count_down layout: a background image, a
 * CardView, five numbered images, a close image and three text views. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the eleven child views by id in
 * declaration order. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The fields are final and public, so
 * callers reach the views directly and the set of views cannot change after binding.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;

public final class DialogLevelCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * The view under card_bg must be a CardView; bind assigns the looked-up view to this type, so
   * another widget there fails with a ClassCastException.
   */
  @NonNull
  public final CardView cardBg;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCountDown;

  private DialogLevelCountDownBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull CardView cardBg, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView ivClose, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardBg = cardBg;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the inflated root; attaching is done on the next
    // lines, so the binding always wraps the layout root and never the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_level_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelCountDownBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    // Lookups run bg, card_bg, iv_1 through iv_5, iv_close, tv_1, tv_2, tv_count_down. For
    // example, if iv_3 is missing, the first four succeed and the error reports iv_3 even when
    // later ids are also missing.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_bg;
      CardView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new DialogLevelCountDownBinding((ConstraintLayout) rootView, bg, cardBg, iv1, iv2, iv3,
          iv4, iv5, ivClose, tv1, tv2, tvCountDown);
    }
    // Only a break reaches this line, so id always holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
