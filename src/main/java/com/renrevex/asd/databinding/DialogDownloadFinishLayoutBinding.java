/*
 * Gives typed, final access to the views of dialog_download_finish_layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds ten child views by id in a fixed order and calls the private constructor only after
 * every one is found, so an instance never holds a null field. The ConstraintLayout root is kept
 * private and returned by getRoot.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class DialogDownloadFinishLayoutBinding implements ViewBinding {
  /**
   * Same object that bind received. It is cast to ConstraintLayout only after all child lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat linLayout;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final AppCompatTextView txtCoins;

  @NonNull
  public final AppCompatTextView txtContinue;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRvTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Declared as plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogDownloadFinishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat linLayout, @NonNull RecyclerView rvDesc,
      @NonNull AppCompatTextView txtCoins, @NonNull AppCompatTextView txtContinue,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtRvTitle,
      @NonNull AppCompatTextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.linLayout = linLayout;
    this.rvDesc = rvDesc;
    this.txtCoins = txtCoins;
    this.txtContinue = txtContinue;
    this.txtName = txtName;
    this.txtRvTitle = txtRvTitle;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it. Attaching is
    // always false here and done by hand below, so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.dialog_download_finish_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFinishLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the missing view's
    // id, which skips the return. If imgClose and txtName were both absent, only imgClose would be
    // reported, because it is checked first.
    missingId: {
      id = R.id.imgClose;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linLayout;
      LinearLayoutCompat linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.rvDesc;
      RecyclerView rvDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvDesc == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      AppCompatTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      AppCompatTextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRvTitle;
      AppCompatTextView txtRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRvTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new DialogDownloadFinishLayoutBinding((ConstraintLayout) rootView, imgClose, imgIcon,
          linLayout, rvDesc, txtCoins, txtContinue, txtName, txtRvTitle, txtTitle, view);
    }
    // Converts the numeric id into its full package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with the resource
    // name found above.
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
