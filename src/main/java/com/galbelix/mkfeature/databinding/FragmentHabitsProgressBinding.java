/*
 * Binds the fragment_habits_progress layout, whose root doubles as the cl_bg view, plus a Lottie
 * view, a RecyclerView and two text views. inflate creates the tree and passes it to bind. bind
 * takes the root as clBg without a lookup, then resolves the four children in order. It builds the
 * binding or throws at the first missing id. Because clBg is the root, it and getRoot() refer to
 * the same object, so changes to one show on the other.
 */
package com.galbelix.mkfeature.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.galbelix.mkfeature.R;

public final class FragmentHabitsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself into this field. It is never looked
   * up, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvProgress;

  private FragmentHabitsProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull LottieAnimationView lottieGift,
      @NonNull RecyclerView recyclerview, @NonNull TextView tv1, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.lottieGift = lottieGift;
    this.recyclerview = recyclerview;
    this.tv1 = tv1;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams for the parent's type but is attached, if at all, only on the
    // next lines. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_habits_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitsProgressBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.lottie_gift;
      LottieAnimationView lottieGift = ViewBindings.findChildViewById(rootView, id);
      if (lottieGift == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the cast already succeeded for clBg, so it
      // cannot fail here.
      return new FragmentHabitsProgressBinding((ConstraintLayout) rootView, clBg, lottieGift,
          recyclerview, tv1, tvProgress);
    }
    // id is read only after a break, so it holds whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
