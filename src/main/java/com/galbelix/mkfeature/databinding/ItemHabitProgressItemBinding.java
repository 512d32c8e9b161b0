/*
 * Binds the item_habit_progress_item layout, exposing one child view, view_sign, beside the
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up view_sign
 * and either wraps both views in a new binding or throws with that id's resource name.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.mkfeature.R;

public final class ItemHabitProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewSign;

  private ItemHabitProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewSign) {
    this.rootView = rootView;
    this.viewSign = viewSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHabitProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent, but attachment is done separately so bind receives the item
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_habit_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitProgressItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    // With a single lookup, the only id that can reach the error below is view_sign.
    missingId: {
      id = R.id.view_sign;
      View viewSign = ViewBindings.findChildViewById(rootView, id);
      if (viewSign == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new ItemHabitProgressItemBinding((ConstraintLayout) rootView, viewSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
