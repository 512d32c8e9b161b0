/*
 * Typed holder for the views of the z_loading_dialog layout: a plain TextView, a ZLoadingView, a
 * ZLoadingTextView and the LinearLayout root. inflate inflates the layout and hands the result to
 * bind. bind looks the three children up by id and exposes the root twice, once as rootView and
 * once as zLoading. Any missing child ends in a NullPointerException naming its resource id.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;
import app.loading.ZLoadingTextView;
import app.loading.ZLoadingView;

public final class ZLoadingDialogBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView zCustomTextView;

   @NonNull
   public final LinearLayout zLoading;

   @NonNull
   public final ZLoadingView zLoadingView;

   @NonNull
   public final ZLoadingTextView zTextView;

   private ZLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView zCustomTextView,
           @NonNull LinearLayout zLoading, @NonNull ZLoadingView zLoadingView,
           @NonNull ZLoadingTextView zTextView) {
      this.rootView = rootView;
      this.zCustomTextView = zCustomTextView;
      this.zLoading = zLoading;
      this.zLoadingView = zLoadingView;
      this.zTextView = zTextView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ZLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ZLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so addView below is the only attach step, done only on request
      // and needing a non-null parent.
      View root = inflater.inflate(R.layout.z_loading_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ZLoadingDialogBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // id is set before every lookup, so after a break it names the first child that could not be
      // found.
      missingId: {
         id = R.id.z_custom_text_view;
         TextView zCustomTextView = ViewBindings.findChildViewById(rootView, id);
         if (zCustomTextView == null) {
            break missingId;
         }

        // zLoading is not looked up but taken as the root itself. findChildViewById searches only
        // below the root, so a lookup could not return it. zLoading and rootView are therefore the
        // same object, and a root that is not a LinearLayout fails here with a ClassCastException.
        LinearLayout zLoading = (LinearLayout) rootView;

         id = R.id.zLoadingView;
         // The generic lookup casts at this assignment, so a view with this id of another type
         // throws a ClassCastException.
         ZLoadingView zLoadingView = ViewBindings.findChildViewById(rootView, id);
         if (zLoadingView == null) {
            break missingId;
         }

         id = R.id.z_text_view;
         ZLoadingTextView zTextView = ViewBindings.findChildViewById(rootView, id);
         if (zTextView == null) {
            break missingId;
         }

         // The root is passed once as rootView and again as zLoading, already cast above.
         return new ZLoadingDialogBinding((LinearLayout) rootView, zCustomTextView, zLoading,
             zLoadingView, zTextView);
      }
      // Turns the numeric id left by the failed lookup into its resource name, which is appended
      // to the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(TextHelper.xorToUtf8String(new byte[] {},
          new byte[] {}).concat(missingId));
   }
}
