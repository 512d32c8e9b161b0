/*
 * Binds the rank_details_holder layout, whose ConstraintLayout root holds a single
 * AppCompatTextView with id rankDetailsCenterItemText. Both inflate overloads inflate without
 * attaching, optionally add the root to the given parent, and call bind. bind finds the text view
 * among the root's descendants and returns a holder with both views in final fields. If the text
 * view is absent, it throws an exception built from the id's resource name.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;

public final class RankDetailsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rankDetailsCenterItemText;

  private RankDetailsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rankDetailsCenterItemText) {
    this.rootView = rootView;
    this.rankDetailsCenterItemText = rankDetailsCenterItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankDetailsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses a non-null parent only to build layout params for the root. Attaching is
    // left to addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rank_details_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankDetailsHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before the search so that, after a break out of the block, it identifies the
      // text view that was not found.
      id = R.id.rankDetailsCenterItemText;
      AppCompatTextView rankDetailsCenterItemText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsCenterItemText == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; a different root element makes this cast throw
      // ClassCastException.
      return new RankDetailsHolderBinding((ConstraintLayout) rootView, rankDetailsCenterItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{},new byte[] { }).concat(missingId));
  }
}
