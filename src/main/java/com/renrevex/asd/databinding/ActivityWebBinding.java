/*
 * Binds the activity_web layout, a ConstraintLayout root with a TextView and a WebView, to typed
 * fields. inflate creates the tree and passes its root to bind. bind looks up the two children in
 * order and returns a binding only if both exist. Otherwise it throws with the resource name of
 * the first id that was missing.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtWebViewBack;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtWebViewBack,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.txtWebViewBack = txtWebViewBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; a non-null parent
    // only lends its layout params here.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txt_WebViewBack;
      TextView txtWebViewBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWebViewBack == null) {
        break missingId;
      }

      // Only looked up once txt_WebViewBack is found, so if both views are missing the error names
      // txt_WebViewBack.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityWebBinding((ConstraintLayout) rootView, txtWebViewBack, webView);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
