/*
 * Binds fm_over_guide_progress, a ConstraintLayout root with three plain Views, an
 * AppCompatImageView and two AppCompatTextViews, all looked up by id. A seventh field refers to
 * the root itself rather than to a child. inflate builds the tree and hands it to bind. bind
 * resolves the six children in a fixed order and throws with the resource name of the first one
 * missing. A returned instance has every field non-null and fixed for its lifetime.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;

public final class FmOverGuideProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget type with this id passes bind, and callers get only View
   * methods without a cast of their own.
   */
  @NonNull
  public final View overGuideProgressAll;

  @NonNull
  public final View overGuideProgressComplete;

  /**
   * Typed AppCompatImageView, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatImageView overGuideProgressIcon;

  @NonNull
  public final AppCompatTextView overGuideProgressText;

  @NonNull
  public final AppCompatTextView overGuideProgressTitle;

  @NonNull
  public final View overGuideProgressUndone;

  /**
   * Same object as rootView and getRoot(), so a change made through either reference affects the
   * same layout.
   */
  @NonNull
  public final ConstraintLayout overParentLayout;

  private FmOverGuideProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overGuideProgressAll, @NonNull View overGuideProgressComplete,
      @NonNull AppCompatImageView overGuideProgressIcon,
      @NonNull AppCompatTextView overGuideProgressText,
      @NonNull AppCompatTextView overGuideProgressTitle, @NonNull View overGuideProgressUndone,
      @NonNull ConstraintLayout overParentLayout) {
    this.rootView = rootView;
    this.overGuideProgressAll = overGuideProgressAll;
    this.overGuideProgressComplete = overGuideProgressComplete;
    this.overGuideProgressIcon = overGuideProgressIcon;
    this.overGuideProgressText = overGuideProgressText;
    this.overGuideProgressTitle = overGuideProgressTitle;
    this.overGuideProgressUndone = overGuideProgressUndone;
    this.overParentLayout = overParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmOverGuideProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmOverGuideProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView attaches the root
    // instead, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_over_guide_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmOverGuideProgressBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order all, complete, icon, text, title, undone. Because id is updated
    // before each one, a break reports the first missing id in that sequence.
    missingId: {
      id = R.id.over_guide_progress_all;
      View overGuideProgressAll = ViewBindings.findChildViewById(rootView, id);
      if (overGuideProgressAll == null) {
        break missingId;
      }

      id = R.id.over_guide_progress_complete;
      View overGuideProgressComplete = ViewBindings.findChildViewById(rootView, id);
      if (overGuideProgressComplete == null) {
        break missingId;
      }

      id = R.id.over_guide_progress_icon;
      AppCompatImageView overGuideProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (overGuideProgressIcon == null) {
        break missingId;
      }

      id = R.id.over_guide_progress_text;
      AppCompatTextView overGuideProgressText = ViewBindings.findChildViewById(rootView, id);
      if (overGuideProgressText == null) {
        break missingId;
      }

      id = R.id.over_guide_progress_title;
      AppCompatTextView overGuideProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (overGuideProgressTitle == null) {
        break missingId;
      }

      id = R.id.over_guide_progress_undone;
      View overGuideProgressUndone = ViewBindings.findChildViewById(rootView, id);
      if (overGuideProgressUndone == null) {
        break missingId;
      }

      // The parent layout is the root view itself.
      ConstraintLayout overParentLayout = (ConstraintLayout) rootView;

      // rootView is cast for both the root field and overParentLayout, and both casts fail with
      // ClassCastException if the root is not a ConstraintLayout. No lookup is made for that
      // field.
      return new FmOverGuideProgressBinding((ConstraintLayout) rootView, overGuideProgressAll,
          overGuideProgressComplete, overGuideProgressIcon, overGuideProgressText,
          overGuideProgressTitle, overGuideProgressUndone, overParentLayout);
    }
    // Converts the id left by the break into its package:type/name string for the thrown
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
