/*
 * Binds the views of the fragment_game layout, whose root is a SwipeRefreshLayout, into one object
 * with typed, non-null fields. Both inflate methods inflate the layout and pass the root to bind,
 * and bind can also be called directly on a root that is already inflated. bind looks up each
 * child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Otherwise the private constructor sets every field once
 * and none of them changes afterwards.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView imgError;

  @NonNull
  public final ImageView imgGameCoin;

  @NonNull
  public final LinearLayout linJdd;

  @NonNull
  public final LinearLayout linMoney;

  /**
   * bind does not look this up as a child; it fills it by casting the root, so it always refers to
   * the same view as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final ProgressBar wbProgress;

  @NonNull
  public final WebView webView;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentGameBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView imgError,
      @NonNull ImageView imgGameCoin, @NonNull LinearLayout linJdd,
      @NonNull LinearLayout linMoney, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtCoins, @NonNull TextView txtMoney, @NonNull ProgressBar wbProgress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.imgGameCoin = imgGameCoin;
    this.linJdd = linJdd;
    this.linMoney = linMoney;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCoins = txtCoins;
    this.txtMoney = txtMoney;
    this.wbProgress = wbProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view; the view is added by hand only when attachToParent is true, and this
    // happens before binding.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup fails and the block is left it still holds
      // the id of the view that was missing; only the first missing view in this order is
      // reported.
      id = R.id.imgError;
      TextView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.imgGameCoin;
      ImageView imgGameCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgGameCoin == null) {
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

      // The cast throws ClassCastException if the inflated root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txtCoins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.wbProgress;
      ProgressBar wbProgress = ViewBindings.findChildViewById(rootView, id);
      if (wbProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentGameBinding((SwipeRefreshLayout) rootView, imgError, imgGameCoin, linJdd,
          linMoney, swipeRefreshLayout, txtCoins, txtMoney, wbProgress, webView);
    }
    // getResourceName turns the numeric id into its full name, so a missing txtCoins gives a name
    // ending in id/txtCoins, and the exception message is the TextHelper prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    String utf8String = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
    throw new NullPointerException(utf8String.concat(missingId));
  }
}
