/*
 * Binds the fragment_me layout, whose root is a ConstraintLayout, into one object that holds
 * twelve child views as typed, non-null fields. Both inflate methods inflate the layout and pass
 * the root to bind, and bind can also take a root that is already inflated. bind looks up the
 * children by id in the order the fields are declared. At the first child it cannot find, it
 * throws a NullPointerException naming that id. Otherwise it hands all twelve children and the
 * root to the private constructor, which stores each one once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children, it is not looked up but taken from the view given to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id ad_dialog_me; the field name is that id in camel case.
   */
  @NonNull
  public final RelativeLayout adDialogMe;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final LinearLayout linJdd;

  @NonNull
  public final LinearLayout linMoney;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtPrivate;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adDialogMe, @NonNull ImageView imgTop, @NonNull LinearLayout linItem,
      @NonNull LinearLayout linJdd, @NonNull LinearLayout linMoney, @NonNull TextView txtCoins,
      @NonNull TextView txtEdit, @NonNull TextView txtFeedback, @NonNull TextView txtMoney,
      @NonNull TextView txtPrivate, @NonNull TextView txtTerm, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.adDialogMe = adDialogMe;
    this.imgTop = imgTop;
    this.linItem = linItem;
    this.linJdd = linJdd;
    this.linMoney = linMoney;
    this.txtCoins = txtCoins;
    this.txtEdit = txtEdit;
    this.txtFeedback = txtFeedback;
    this.txtMoney = txtMoney;
    this.txtPrivate = txtPrivate;
    this.txtTerm = txtTerm;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; adding the view to it is a separate
    // step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id holding the missing view's
      // id. For example, if only txtFeedback is absent, the seven earlier lookups succeed and the
      // error names txtFeedback.
      id = R.id.ad_dialog_me;
      RelativeLayout adDialogMe = ViewBindings.findChildViewById(rootView, id);
      if (adDialogMe == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.linItem;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.linJdd;
      LinearLayout linJdd = ViewBindings.findChildViewById(rootView, id);
      if (linJdd == null) {
        break missingId;
      }

      id = R.id.linMoney;
      LinearLayout linMoney = ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtPrivate;
      TextView txtPrivate = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivate == null) {
        break missingId;
      }

      id = R.id.txtTerm;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException if the layout's
      // root is some other type.
      return new FragmentMeBinding((ConstraintLayout) rootView, adDialogMe, imgTop, linItem, linJdd,
          linMoney, txtCoins, txtEdit, txtFeedback, txtMoney, txtPrivate, txtTerm, txtVersion);
    }
    // getResourceName gives the full name of the missing id, such as one ending in id/txtTerm, and
    // that name is appended to the TextHelper prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    String utf8String = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
    throw new NullPointerException(utf8String.concat(missingId));
  }
}
