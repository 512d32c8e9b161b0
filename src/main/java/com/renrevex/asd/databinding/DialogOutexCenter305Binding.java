/*
 * Gives typed access to the views of the dialog_outex_center305 layout through public final fields
 * that are filled once and never reassigned. An inflate overload creates the layout from the given
 * inflater and passes the root straight to bind. Callers that already have the inflated root can
 * call bind themselves. bind resolves six child ids one after another and stops at the first one
 * absent. When all six are present, it constructs the binding with the root cast to
 * ConstraintLayout, which also serves as rootLayout.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class DialogOutexCenter305Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Points at the root view itself rather than at a child, because bind assigns it from a cast of
   * the root and not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  private DialogOutexCenter305Binding(@NonNull ConstraintLayout rootView, @NonNull View clickArea,
      @NonNull AppCompatImageView ivBg, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvContent, @NonNull TextView tvExit, @NonNull TextView tvGet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.ivBg = ivBg;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutexCenter305Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that produces an unattached binding; the caller decides where getRoot
    // ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutexCenter305Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so the parent's layout params are applied while adding
    // is done separately below. That separate step only runs when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_outex_center305, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutexCenter305Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root of the wrong type throws
      // ClassCastException even when some later ids are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOutexCenter305Binding((ConstraintLayout) rootView, clickArea, ivBg,
          rootLayout, tvContent, tvExit, tvGet, tvTitle);
    }
    // Only the first missing id is reported. For example, if tv_content and tv_title are both
    // absent, the break at tv_content leaves id holding R.id.tv_content and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
