/*
 * Binds the fm_over_dialog_loading layout: a Lottie animation view and an AppCompat text view
 * under a ConstraintLayout root. inflate creates the view tree and passes it to bind. bind
 * resolves over_loading and then over_loading_text, and constructs the binding only when both
 * exist. Otherwise it throws with the resource name of the first missing id.
 */
package com.galbelix.mkfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galbelix.mkfeature.R;

public final class FmOverDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView overLoading;

  @NonNull
  public final AppCompatTextView overLoadingText;

  private FmOverDialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView overLoading, @NonNull AppCompatTextView overLoadingText) {
    this.rootView = rootView;
    this.overLoading = overLoading;
    this.overLoadingText = overLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmOverDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmOverDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct LayoutParams while keeping
    // the returned view as the layout root. Attachment, when asked for, follows, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fm_over_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmOverDialogLoadingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      // over_loading is checked first; if both views are absent, the error names over_loading
      // only.
      id = R.id.over_loading;
      LottieAnimationView overLoading = ViewBindings.findChildViewById(rootView, id);
      if (overLoading == null) {
        break missingId;
      }

      id = R.id.over_loading_text;
      AppCompatTextView overLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (overLoadingText == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement of the layout; any other root throws
      // ClassCastException.
      return new FmOverDialogLoadingBinding((ConstraintLayout) rootView, overLoading,
          overLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
