/*
 * Typed holder for the views of the sandbox_password layout: a LinearLayout root, two buttons and
 * a password field. Both inflate overloads end in bind, and bind can also be called on a root that
 * is already inflated. bind builds an instance only after it has found all three children, so
 * every public field is non-null once an object exists.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;

public final class SandboxPasswordBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnCancel;

   @NonNull
   public final Button btnOk;

   @NonNull
   public final EditText etPassword;

   /**
    * Private, so bind is the only way to get an instance, and bind passes only views it has
    * already found.
    */
   private SandboxPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
           @NonNull Button btnOk, @NonNull EditText etPassword) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnOk = btnOk;
      this.etPassword = etPassword;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static SandboxPasswordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SandboxPasswordBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing the parent with attachToRoot false lets the root's layout parameters be resolved
      // against it without attaching. Attaching then happens by hand only when asked; with
      // attachToParent true and a null parent, addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.sandbox_password, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static SandboxPasswordBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // Each step stores id before its lookup, so a break leaves id naming the first view that was
      // not found; later views are not searched.
      missingId: {
         id = R.id.btn_cancel;
         Button btnCancel = ViewBindings.findChildViewById(rootView, id);
         if (btnCancel == null) {
            break missingId;
         }

         id = R.id.btn_ok;
         Button btnOk = ViewBindings.findChildViewById(rootView, id);
         if (btnOk == null) {
            break missingId;
         }

         id = R.id.et_password;
         EditText etPassword = ViewBindings.findChildViewById(rootView, id);
         if (etPassword == null) {
            break missingId;
         }

         // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
         return new SandboxPasswordBinding((LinearLayout) rootView, btnCancel, btnOk, etPassword);
      }
      // getResourceName turns the integer id into its full resource name, which ends the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(TextHelper.xorToUtf8String(new byte[] {}, new byte[] {}).concat(missingId));
   }
}
