/*
 * Typed holder for the views of the sandbox_setting layout: four buttons, four text views and a
 * SwitchCompat under a LinearLayout root. Callers either inflate the layout, and both inflate
 * overloads finish in bind, or call bind on a root inflated elsewhere. bind resolves the nine
 * children one by one in a fixed order and creates the object only after every lookup succeeds, so
 * no public field is ever null. If any child is missing, the first absent id is reported in a
 * NullPointerException instead of returning a partly filled binding.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.renrevex.asd.R;

public final class SandboxSettingBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnAddCash;

   @NonNull
   public final Button btnAddCoins;

   @NonNull
   public final Button btnAddStep;

   @NonNull
   public final Button btnAddVideos;

   @NonNull
   public final SwitchCompat switchGuiyin;

   @NonNull
   public final TextView tvCash;

   @NonNull
   public final TextView tvCoins;

   @NonNull
   public final TextView tvStep;

   @NonNull
   public final TextView tvVideos;

   private SandboxSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCash,
           @NonNull Button btnAddCoins, @NonNull Button btnAddStep, @NonNull Button btnAddVideos,
           @NonNull SwitchCompat switchGuiyin, @NonNull TextView tvCash, @NonNull TextView tvCoins,
           @NonNull TextView tvStep, @NonNull TextView tvVideos) {
      this.rootView = rootView;
      this.btnAddCash = btnAddCash;
      this.btnAddCoins = btnAddCoins;
      this.btnAddStep = btnAddStep;
      this.btnAddVideos = btnAddVideos;
      this.switchGuiyin = switchGuiyin;
      this.tvCash = tvCash;
      this.tvCoins = tvCoins;
      this.tvStep = tvStep;
      this.tvVideos = tvVideos;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static SandboxSettingBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no layout parameters from a container until
      // the caller adds it somewhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SandboxSettingBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so the parent only supplies layout parameters; addView
      // runs only when attachToParent is true and needs a non-null parent.
      View root = inflater.inflate(R.layout.sandbox_setting, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static SandboxSettingBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // The labelled block replaces nested ifs: every lookup first writes its id, so breaking out
      // leaves id holding the first missing view's id. For example, if btn_add_step is absent, the
      // two earlier buttons are found, id ends as R.id.btn_add_step and the remaining six lookups
      // never run.
      missingId: {
         id = R.id.btn_add_cash;
         // findChildViewById searches the root's descendants and returns null when the id is not
         // present under it.
         Button btnAddCash = ViewBindings.findChildViewById(rootView, id);
         if (btnAddCash == null) {
            break missingId;
         }

         id = R.id.btn_add_coins;
         Button btnAddCoins = ViewBindings.findChildViewById(rootView, id);
         if (btnAddCoins == null) {
            break missingId;
         }

         id = R.id.btn_add_step;
         Button btnAddStep = ViewBindings.findChildViewById(rootView, id);
         if (btnAddStep == null) {
            break missingId;
         }

         id = R.id.btn_add_videos;
         Button btnAddVideos = ViewBindings.findChildViewById(rootView, id);
         if (btnAddVideos == null) {
            break missingId;
         }

         id = R.id.switch_guiyin;
         // The lookup is generic, so the cast happens at this assignment: a view with this id that
         // is not a SwitchCompat throws a ClassCastException here rather than a missing-view
         // error.
         SwitchCompat switchGuiyin = ViewBindings.findChildViewById(rootView, id);
         if (switchGuiyin == null) {
            break missingId;
         }

         id = R.id.tv_cash;
         TextView tvCash = ViewBindings.findChildViewById(rootView, id);
         if (tvCash == null) {
            break missingId;
         }

         id = R.id.tv_coins;
         TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
         if (tvCoins == null) {
            break missingId;
         }

         id = R.id.tv_step;
         TextView tvStep = ViewBindings.findChildViewById(rootView, id);
         if (tvStep == null) {
            break missingId;
         }

         id = R.id.tv_videos;
         TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
         if (tvVideos == null) {
            break missingId;
         }

         // Reached only when all nine lookups succeeded; the cast of the root throws if the
         // layout's top element is not a LinearLayout.
         return new SandboxSettingBinding((LinearLayout) rootView, btnAddCash, btnAddCoins,
             btnAddStep, btnAddVideos, switchGuiyin, tvCash, tvCoins, tvStep, tvVideos);
      }
      // Converts the numeric id left by the failed step into its resource name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(TextHelper.xorToUtf8String(new byte[] {},
          new byte[] {}).concat(missingId));
   }
}
