/*
 * Binds the fm_activity_webview layout, whose RelativeLayout root contains two FrameLayouts, a
 * ProgressBar, a TextView and two more RelativeLayouts, each exposed as a final field. inflate
 * creates the tree and hands it to bind. bind can also wrap a tree inflated elsewhere, as long as
 * the root is a RelativeLayout and all six ids are present inside it. A missing id stops binding
 * with a NullPointerException naming that id.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;

public final class FmActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frBack;

  /**
   * Typed FrameLayout, so the view with this id must be a FrameLayout or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llWebviewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout waleFlShareNativeAd;

  private FmActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frBack,
      @NonNull FrameLayout llWebviewContainer, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNav, @NonNull TextView tvTitle,
      @NonNull RelativeLayout waleFlShareNativeAd) {
    this.rootView = rootView;
    this.frBack = frBack;
    this.llWebviewContainer = llWebviewContainer;
    this.progressBar = progressBar;
    this.rlNav = rlNav;
    this.tvTitle = tvTitle;
    this.waleFlShareNativeAd = waleFlShareNativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the returned root is detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams here. Attachment happens below, so
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fm_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fr_back, llWebviewContainer, progressBar, rl_nav, tv_title,
    // wale_fl_share_native_ad. id is set before each one, so a break reports the first missing id
    // in that sequence.
    missingId: {
      id = R.id.fr_back;
      FrameLayout frBack = ViewBindings.findChildViewById(rootView, id);
      if (frBack == null) {
        break missingId;
      }

      id = R.id.llWebviewContainer;
      FrameLayout llWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_nav;
      RelativeLayout rlNav = ViewBindings.findChildViewById(rootView, id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wale_fl_share_native_ad;
      RelativeLayout waleFlShareNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (waleFlShareNativeAd == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found; a different root
      // type throws ClassCastException here.
      return new FmActivityWebviewBinding((RelativeLayout) rootView, frBack, llWebviewContainer,
          progressBar, rlNav, tvTitle, waleFlShareNativeAd);
    }
    // Converts the id left by the break into its package:type/name string and appends it to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
