/*
 * Holds typed references to the views of the fragment_steps layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both routes end in bind, which finds each
 * required child by id and hands them all to the private constructor. The resulting object keeps
 * the root ConstraintLayout, returned by getRoot, plus one final field per child. If any child is
 * absent, bind throws and no binding is returned.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import text.TextHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.renrevex.asd.R;
import com.renrevex.asd.widget.ArcSeekBar;

public final class FragmentStepsBinding implements ViewBinding {
  /**
   * Root of the layout; private and reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adDialogStep;

  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final AppCompatImageView imgStepAppLuck;

  @NonNull
  public final ImageView imgStepsCoins;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LottieAnimationView lottGetCoins;

  @NonNull
  public final LottieAnimationView lottGetTime;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtKcal;

  @NonNull
  public final TextView txtKm;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtStepNumber;

  @NonNull
  public final TextView txtStepsCoins;

  @NonNull
  public final TextView txtTargetSteps;

  @NonNull
  public final TextView txtTwo;

  /**
   * Declared as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances only come from bind, after every child has been found; each argument is
   * stored exactly as given.
   */
  private FragmentStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adDialogStep, @NonNull ArcSeekBar arcSeekBar,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgBg, @NonNull ImageView imgSetting,
      @NonNull ImageView imgSign, @NonNull AppCompatImageView imgStepAppLuck,
      @NonNull ImageView imgStepsCoins, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LottieAnimationView lottGetCoins, @NonNull LottieAnimationView lottGetTime,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RecyclerView rvSign, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txtKcal, @NonNull TextView txtKm,
      @NonNull TextView txtOne, @NonNull TextView txtStepNumber, @NonNull TextView txtStepsCoins,
      @NonNull TextView txtTargetSteps, @NonNull TextView txtTwo, @NonNull View view) {
    this.rootView = rootView;
    this.adDialogStep = adDialogStep;
    this.arcSeekBar = arcSeekBar;
    this.clContent = clContent;
    this.imgBg = imgBg;
    this.imgSetting = imgSetting;
    this.imgSign = imgSign;
    this.imgStepAppLuck = imgStepAppLuck;
    this.imgStepsCoins = imgStepsCoins;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lottGetCoins = lottGetCoins;
    this.lottGetTime = lottGetTime;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rvSign = rvSign;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtKcal = txtKcal;
    this.txtKm = txtKm;
    this.txtOne = txtOne;
    this.txtStepNumber = txtStepNumber;
    this.txtStepsCoins = txtStepsCoins;
    this.txtTargetSteps = txtTargetSteps;
    this.txtTwo = txtTwo;
    this.view = view;
  }

  /**
   * Returns the same object bind received as its root, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_steps, parent, false);
    // parent is nullable, but passing null together with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a root already inflated from this layout; each lookup searches the
   * root's descendants by id.
   */
  @NonNull
  public static FragmentStepsBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this labelled block past the return and into the error code
    // below, so reaching the constructor call means every lookup succeeded.
    missingId: {
      // The shared id variable always holds the id being checked, so the error path can name it;
      // lookups run in constructor order, and the first miss wins, e.g. if img_bg and txt1 are
      // both absent only img_bg is reported.
      id = R.id.ad_dialog_step;
      RelativeLayout adDialogStep = ViewBindings.findChildViewById(rootView, id);
      if (adDialogStep == null) {
        break missingId;
      }

      id = R.id.arc_seekBar;
      ArcSeekBar arcSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.img_step_app_luck;
      AppCompatImageView imgStepAppLuck = ViewBindings.findChildViewById(rootView, id);
      if (imgStepAppLuck == null) {
        break missingId;
      }

      id = R.id.img_steps_coins;
      ImageView imgStepsCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgStepsCoins == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lott_get_coins;
      LottieAnimationView lottGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (lottGetCoins == null) {
        break missingId;
      }

      id = R.id.lott_get_time;
      LottieAnimationView lottGetTime = ViewBindings.findChildViewById(rootView, id);
      if (lottGetTime == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_kcal;
      TextView txtKcal = ViewBindings.findChildViewById(rootView, id);
      if (txtKcal == null) {
        break missingId;
      }

      id = R.id.txt_km;
      TextView txtKm = ViewBindings.findChildViewById(rootView, id);
      if (txtKm == null) {
        break missingId;
      }

      id = R.id.txt_one;
      TextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txt_step_number;
      TextView txtStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStepNumber == null) {
        break missingId;
      }

      id = R.id.txt_steps_coins;
      TextView txtStepsCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtStepsCoins == null) {
        break missingId;
      }

      id = R.id.txt_target_steps;
      TextView txtTargetSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetSteps == null) {
        break missingId;
      }

      id = R.id.txt_two;
      TextView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than the missing-view exception.
      return new FragmentStepsBinding((ConstraintLayout) rootView, adDialogStep, arcSeekBar,
          clContent, imgBg, imgSetting, imgSign, imgStepAppLuck, imgStepsCoins, lin1, lin2,
          lottGetCoins, lottGetTime, rel1, rel2, rel3, rvSign, txt1, txt2, txt3, txt4, txt5, txt6,
          txtKcal, txtKm, txtOne, txtStepNumber, txtStepsCoins, txtTargetSteps, txtTwo, view);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the helper's returned string followed by that resource name.
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
