/*
 * Binds the dialog_coins_x_1_layout tree, a LinearLayout root, to typed fields for its seven child
 * views. inflate creates the tree and hands its root to bind, which looks up each child id in
 * order. bind stops at the first one not found and throws with that id's resource name. Otherwise
 * it returns a binding holding all seven references.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;

public final class DialogCoinsX1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adDialog;

  /**
   * Typed as TextView, matching the lookup under R.id.img_close in bind.
   */
  @NonNull
  public final TextView imgClose;

  @NonNull
  public final ImageView imgGet;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView txtCoinsNumber;

  @NonNull
  public final TextView txtContent;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogCoinsX1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adDialog, @NonNull TextView imgClose, @NonNull ImageView imgGet,
      @NonNull ImageView imgTitle, @NonNull LinearLayout linContent,
      @NonNull TextView txtCoinsNumber, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.adDialog = adDialog;
    this.imgClose = imgClose;
    this.imgGet = imgGet;
    this.imgTitle = imgTitle;
    this.linContent = linContent;
    this.txtCoinsNumber = txtCoinsNumber;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinsX1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinsX1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the LinearLayout root that bind expects, even when
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_coins_x_1_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinsX1LayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_dialog;
      // Lookups search the descendants of rootView; each null result ends the block early, so
      // later ids are never searched.
      RelativeLayout adDialog = ViewBindings.findChildViewById(rootView, id);
      if (adDialog == null) {
        break missingId;
      }

      id = R.id.img_close;
      TextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_get;
      ImageView imgGet = ViewBindings.findChildViewById(rootView, id);
      if (imgGet == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.txt_coinsNumber;
      TextView txtCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinsNumber == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout; all seven child
      // checks have passed before it.
      return new DialogCoinsX1LayoutBinding((LinearLayout) rootView, adDialog, imgClose, imgGet,
          imgTitle, linContent, txtCoinsNumber, txtContent);
    }
    // id still names the child whose lookup failed, e.g. R.id.img_get when ad_dialog and img_close
    // were found but img_get was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
