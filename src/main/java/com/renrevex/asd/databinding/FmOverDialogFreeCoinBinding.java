/*
 * Binds fm_over_dialog_free_coin: a ConstraintLayout root with a LinearLayout and four TextViews,
 * each kept as a final field. inflate builds the tree and passes it to bind. bind resolves the
 * five children in a fixed order and throws with the resource name of the first one missing. A
 * returned instance therefore has every field set and never looks views up again.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;

public final class FmOverDialogFreeCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout, so the view with this id must be a LinearLayout or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOk;

  private FmOverDialogFreeCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linView, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvNumber, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.linView = linView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmOverDialogFreeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmOverDialogFreeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent then calls addView, which requires the
    // parent argument to be non-null.
    View root = inflater.inflate(R.layout.fm_over_dialog_free_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmOverDialogFreeCoinBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, in the order lin_view, tv_content_1, tv_content_2,
    // tv_number, tv_ok. If tv_number and tv_ok are both missing, the error names tv_number.
    missingId: {
      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // after all five lookups succeed.
      return new FmOverDialogFreeCoinBinding((ConstraintLayout) rootView, linView, tvContent1,
          tvContent2, tvNumber, tvOk);
    }
    // Only reached by a break; the exception message ends with the package:type/name form of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
