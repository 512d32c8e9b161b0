/*
 * Binds the fragment_in_progress layout, whose root is a ConstraintLayout, to one RecyclerView
 * field and one TextView field. Both inflate methods inflate the layout and hand its root to bind.
 * bind finds the two children by id, rvPro first, and then either builds the binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class FragmentInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPro;

  @NonNull
  public final TextView txtTitle;

  private FragmentInProgressBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPro,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rvPro = rvPro;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent; the
    // root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInProgressBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // If rvPro is missing, id still holds R.id.rvPro at the break, so the error names rvPro even
      // if txtTitle is missing too.
      id = R.id.rvPro;
      RecyclerView rvPro = ViewBindings.findChildViewById(rootView, id);
      if (rvPro == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentInProgressBinding((ConstraintLayout) rootView, rvPro, txtTitle);
    }
    // The message is the TextHelper prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    String utf8String = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
    throw new NullPointerException(utf8String.concat(missingId));
  }
}
