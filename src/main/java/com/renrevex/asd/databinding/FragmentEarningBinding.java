/*
 * Wraps an inflated view tree whose root is a ConstraintLayout and holds typed references to its
 * descendant views, so callers reach them through fields instead of repeated id lookups. Control
 * runs one way: either inflate overload inflates a layout resource and hands the resulting view to
 * bind. bind looks up each descendant by id and passes them all to the private constructor. bind
 * is also the entry point when the view tree already exists. Binding succeeds for the whole set or
 * fails: the first missing id stops it with a NullPointerException naming that resource, so a
 * constructed instance never holds a null field.
 */
package com.renrevex.asd.databinding;


import text.TextHelper;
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


import com.airbnb.lottie.LottieAnimationView;

import com.renrevex.asd.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. It holds no state
 * beyond the view references it was built with. It never inflates or searches on its own after
 * construction, so every field keeps pointing at the views found when bind ran.
 */
public final class FragmentEarningBinding implements ViewBinding {
  /**
   * The view bind was called with, kept as the root and returned by getRoot. It is private, unlike
   * the other fields, so outside code reaches it only through the interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of six ConstraintLayout fields whose names share the cl prefix. Each name prefix after
   * cl recurs in an icon ImageView, a state ImageView and three TextViews below. A change to one
   * group's views usually needs the same change in the other five.
   */
  @NonNull
  public final ConstraintLayout clDailyCash;

  @NonNull
  public final ConstraintLayout clFinishOnce;

  @NonNull
  public final ConstraintLayout clGetTime;

  @NonNull
  public final ConstraintLayout clPlayGame;

  @NonNull
  public final ConstraintLayout clWatchReward;

  @NonNull
  public final ConstraintLayout clWatchVideo;

  /**
   * The Icon and State ImageViews come in pairs per prefix, and each pair is looked up with
   * consecutive ids in bind. Like every public field here, it is final and is non-null after
   * construction, because bind refuses to build an instance if the lookup fails.
   */
  @NonNull
  public final ImageView imgDailyCashIcon;

  @NonNull
  public final ImageView imgDailyCashState;

  /**
   * Typed as AppCompatImageView rather than ImageView. The generic lookup in bind returns whatever
   * type the variable asks for, so the view in the layout must really be this class or a subclass.
   * Otherwise the assignment fails with a ClassCastException at bind time.
   */
  @NonNull
  public final AppCompatImageView imgEarningAppLuck;

  @NonNull
  public final ImageView imgFinishOnceIcon;

  @NonNull
  public final ImageView imgFinishOnceState;

  @NonNull
  public final ImageView imgGetTimeIcon;

  @NonNull
  public final ImageView imgGetTimeState;

  @NonNull
  public final ImageView imgPlayGameIcon;

  @NonNull
  public final ImageView imgPlayGameState;

  @NonNull
  public final ImageView imgWatchRewardIcon;

  @NonNull
  public final ImageView imgWatchRewardState;

  @NonNull
  public final ImageView imgWatchVideoIcon;

  @NonNull
  public final ImageView imgWatchVideoState;

  /**
   * The two LinearLayout fields are bound the same way as the rest. The binding only exposes them
   * and sets no children or orientation, so any content is added by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout linJdd;

  @NonNull
  public final LinearLayout linMoney;

  /**
   * A Lottie animation view from the com.airbnb.lottie library. The binding only stores the
   * reference, so loading, starting or stopping the animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lottWithDraw;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  /**
   * Only a reference is stored. Adapter and layout manager must be set by the caller before the
   * list shows anything, since the binding attaches neither.
   */
  @NonNull
  public final RecyclerView rvSign;

  /**
   * The one field whose id in bind comes from R.id instead of a literal number.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt222;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtDailyCashMoney;

  @NonNull
  public final TextView txtDailyCashPeople;

  @NonNull
  public final TextView txtDailyCashTitle;

  @NonNull
  public final TextView txtFinishOnceMoney;

  @NonNull
  public final TextView txtFinishOncePeople;

  @NonNull
  public final TextView txtFinishOnceTitle;

  @NonNull
  public final TextView txtGetTimeMoney;

  @NonNull
  public final TextView txtGetTimePeople;

  @NonNull
  public final TextView txtGetTimeTitle;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtPlayGameMoney;

  @NonNull
  public final TextView txtPlayGamePeople;

  @NonNull
  public final TextView txtPlayGameTitle;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtWatchRewardMoney;

  @NonNull
  public final TextView txtWatchRewardPeople;

  @NonNull
  public final TextView txtWatchRewardTitle;

  @NonNull
  public final TextView txtWatchVideoMoney;

  @NonNull
  public final TextView txtWatchVideoPeople;

  @NonNull
  public final TextView txtWatchVideoTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null. Parameter order must match the argument list in bind exactly, because many parameters
   * share a type and a swap would compile but wire the wrong view to a field.
   */
  private FragmentEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDailyCash, @NonNull ConstraintLayout clFinishOnce,
      @NonNull ConstraintLayout clGetTime, @NonNull ConstraintLayout clPlayGame,
      @NonNull ConstraintLayout clWatchReward, @NonNull ConstraintLayout clWatchVideo,
      @NonNull ImageView imgDailyCashIcon, @NonNull ImageView imgDailyCashState,
      @NonNull AppCompatImageView imgEarningAppLuck, @NonNull ImageView imgFinishOnceIcon,
      @NonNull ImageView imgFinishOnceState, @NonNull ImageView imgGetTimeIcon,
      @NonNull ImageView imgGetTimeState, @NonNull ImageView imgPlayGameIcon,
      @NonNull ImageView imgPlayGameState, @NonNull ImageView imgWatchRewardIcon,
      @NonNull ImageView imgWatchRewardState, @NonNull ImageView imgWatchVideoIcon,
      @NonNull ImageView imgWatchVideoState, @NonNull LinearLayout linJdd,
      @NonNull LinearLayout linMoney, @NonNull LottieAnimationView lottWithDraw,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RecyclerView rvSign, @NonNull TextView title, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt22, @NonNull TextView txt222,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txtCoins,
      @NonNull TextView txtDailyCashMoney, @NonNull TextView txtDailyCashPeople,
      @NonNull TextView txtDailyCashTitle, @NonNull TextView txtFinishOnceMoney,
      @NonNull TextView txtFinishOncePeople, @NonNull TextView txtFinishOnceTitle,
      @NonNull TextView txtGetTimeMoney, @NonNull TextView txtGetTimePeople,
      @NonNull TextView txtGetTimeTitle, @NonNull TextView txtMoney,
      @NonNull TextView txtPlayGameMoney, @NonNull TextView txtPlayGamePeople,
      @NonNull TextView txtPlayGameTitle, @NonNull TextView txtStar,
      @NonNull TextView txtWatchRewardMoney, @NonNull TextView txtWatchRewardPeople,
      @NonNull TextView txtWatchRewardTitle, @NonNull TextView txtWatchVideoMoney,
      @NonNull TextView txtWatchVideoPeople, @NonNull TextView txtWatchVideoTitle) {
    // Each assignment only copies a reference. No view is modified, measured or attached here, so
    // constructing the binding has no effect on the layout.
    this.rootView = rootView;
    this.clDailyCash = clDailyCash;
    this.clFinishOnce = clFinishOnce;
    this.clGetTime = clGetTime;
    this.clPlayGame = clPlayGame;
    this.clWatchReward = clWatchReward;
    this.clWatchVideo = clWatchVideo;
    this.imgDailyCashIcon = imgDailyCashIcon;
    this.imgDailyCashState = imgDailyCashState;
    this.imgEarningAppLuck = imgEarningAppLuck;
    this.imgFinishOnceIcon = imgFinishOnceIcon;
    this.imgFinishOnceState = imgFinishOnceState;
    this.imgGetTimeIcon = imgGetTimeIcon;
    this.imgGetTimeState = imgGetTimeState;
    this.imgPlayGameIcon = imgPlayGameIcon;
    this.imgPlayGameState = imgPlayGameState;
    this.imgWatchRewardIcon = imgWatchRewardIcon;
    this.imgWatchRewardState = imgWatchRewardState;
    this.imgWatchVideoIcon = imgWatchVideoIcon;
    this.imgWatchVideoState = imgWatchVideoState;
    this.linJdd = linJdd;
    this.linMoney = linMoney;
    this.lottWithDraw = lottWithDraw;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rvSign = rvSign;
    this.title = title;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt22 = txt22;
    this.txt222 = txt222;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtCoins = txtCoins;
    this.txtDailyCashMoney = txtDailyCashMoney;
    this.txtDailyCashPeople = txtDailyCashPeople;
    this.txtDailyCashTitle = txtDailyCashTitle;
    this.txtFinishOnceMoney = txtFinishOnceMoney;
    this.txtFinishOncePeople = txtFinishOncePeople;
    this.txtFinishOnceTitle = txtFinishOnceTitle;
    this.txtGetTimeMoney = txtGetTimeMoney;
    this.txtGetTimePeople = txtGetTimePeople;
    this.txtGetTimeTitle = txtGetTimeTitle;
    this.txtMoney = txtMoney;
    this.txtPlayGameMoney = txtPlayGameMoney;
    this.txtPlayGamePeople = txtPlayGamePeople;
    this.txtPlayGameTitle = txtPlayGameTitle;
    this.txtStar = txtStar;
    this.txtWatchRewardMoney = txtWatchRewardMoney;
    this.txtWatchRewardPeople = txtWatchRewardPeople;
    this.txtWatchRewardTitle = txtWatchRewardTitle;
    this.txtWatchVideoMoney = txtWatchVideoMoney;
    this.txtWatchVideoPeople = txtWatchVideoPeople;
    this.txtWatchVideoTitle = txtWatchVideoTitle;
  }

  /**
   * Returns the same ConstraintLayout bind received. A fragment or activity typically passes this
   * view to the framework as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The inflated root gets no parent layout parameters and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater even when not attaching, so the root's layout
   * attributes are resolved against it. attachToParent then decides whether the root is added to
   * that parent here.
   */
  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is fixed to false so LayoutInflater returns the inflated root itself. With true
    // it would return the parent, and the cast in bind to ConstraintLayout would then act on the
    // wrong view.
    View root = inflater.inflate(2131492995, parent, false);
    // Attaching by hand after inflation gives the same end result as letting the inflater attach,
    // while keeping root as the inflated view. This path dereferences parent, so it expects a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and validation happen in bind. A layout that lacks one of the expected ids
    // fails here, after inflation and, if attachToParent was true, after the root has been added
    // to parent.
    return bind(root);
  }

  /**
   * Usable on any already-inflated view, for example one the framework created. Every lookup goes
   * through ViewBindings.findChildViewById, which searches rootView's descendants and returns null
   * when the id is absent. The method either returns a fully populated binding or throws. It never
   * returns null. The root must itself be a ConstraintLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentEarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any failed lookup breaks out, skipping
    // the constructor call, and lands on the error path below with id still holding the failing
    // lookup's id. Lookups run in this fixed order, so if several views are missing only the first
    // is reported. For example, if both clGetTime and txtStar are absent, the exception names
    // clGetTime's resource.
    missingId: {
      // Assigning id before each lookup, rather than after, is what lets the error path know which
      // lookup failed.
      id = 2131296526;
      ConstraintLayout clDailyCash = ViewBindings.findChildViewById(rootView, id);
      if (clDailyCash == null) {
        break missingId;
      }

      id = 2131296527;
      ConstraintLayout clFinishOnce = ViewBindings.findChildViewById(rootView, id);
      if (clFinishOnce == null) {
        break missingId;
      }

      id = 2131296528;
      ConstraintLayout clGetTime = ViewBindings.findChildViewById(rootView, id);
      if (clGetTime == null) {
        break missingId;
      }

      id = 2131296529;
      ConstraintLayout clPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (clPlayGame == null) {
        break missingId;
      }

      id = 2131296530;
      ConstraintLayout clWatchReward = ViewBindings.findChildViewById(rootView, id);
      if (clWatchReward == null) {
        break missingId;
      }

      id = 2131296531;
      ConstraintLayout clWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (clWatchVideo == null) {
        break missingId;
      }

      id = 2131296737;
      ImageView imgDailyCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyCashIcon == null) {
        break missingId;
      }

      id = 2131296738;
      ImageView imgDailyCashState = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyCashState == null) {
        break missingId;
      }

      // The lookup order follows the field order, not numeric id order. This id is smaller than
      // the two before it, and nothing here depends on ids being sorted.
      id = 2131296729;
      AppCompatImageView imgEarningAppLuck = ViewBindings.findChildViewById(rootView, id);
      if (imgEarningAppLuck == null) {
        break missingId;
      }

      id = 2131296739;
      ImageView imgFinishOnceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFinishOnceIcon == null) {
        break missingId;
      }

      id = 2131296740;
      ImageView imgFinishOnceState = ViewBindings.findChildViewById(rootView, id);
      if (imgFinishOnceState == null) {
        break missingId;
      }

      id = 2131296742;
      ImageView imgGetTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGetTimeIcon == null) {
        break missingId;
      }

      id = 2131296743;
      ImageView imgGetTimeState = ViewBindings.findChildViewById(rootView, id);
      if (imgGetTimeState == null) {
        break missingId;
      }

      id = 2131296745;
      ImageView imgPlayGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayGameIcon == null) {
        break missingId;
      }

      id = 2131296746;
      ImageView imgPlayGameState = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayGameState == null) {
        break missingId;
      }

      id = 2131296754;
      ImageView imgWatchRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchRewardIcon == null) {
        break missingId;
      }

      id = 2131296755;
      ImageView imgWatchRewardState = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchRewardState == null) {
        break missingId;
      }

      id = 2131296756;
      ImageView imgWatchVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchVideoIcon == null) {
        break missingId;
      }

      id = 2131296757;
      ImageView imgWatchVideoState = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchVideoState == null) {
        break missingId;
      }

      id = 2131296886;
      LinearLayout linJdd = ViewBindings.findChildViewById(rootView, id);
      if (linJdd == null) {
        break missingId;
      }

      id = 2131296888;
      LinearLayout linMoney = ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      id = 2131296920;
      LottieAnimationView lottWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (lottWithDraw == null) {
        break missingId;
      }

      id = 2131297259;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = 2131297260;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = 2131297261;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = 2131297287;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      // R.id.title is resolved at compile time like the literal ids. It goes through the same null
      // check, so a layout without that id fails binding the same way.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297805;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = 2131297806;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = 2131297807;
      TextView txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      id = 2131297808;
      TextView txt222 = ViewBindings.findChildViewById(rootView, id);
      if (txt222 == null) {
        break missingId;
      }

      id = 2131297811;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = 2131297812;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = 2131297817;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = 2131297823;
      TextView txtDailyCashMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyCashMoney == null) {
        break missingId;
      }

      id = 2131297824;
      TextView txtDailyCashPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyCashPeople == null) {
        break missingId;
      }

      id = 2131297825;
      TextView txtDailyCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyCashTitle == null) {
        break missingId;
      }

      id = 2131297831;
      TextView txtFinishOnceMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishOnceMoney == null) {
        break missingId;
      }

      id = 2131297832;
      TextView txtFinishOncePeople = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishOncePeople == null) {
        break missingId;
      }

      id = 2131297833;
      TextView txtFinishOnceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishOnceTitle == null) {
        break missingId;
      }

      id = 2131297836;
      TextView txtGetTimeMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtGetTimeMoney == null) {
        break missingId;
      }

      id = 2131297837;
      TextView txtGetTimePeople = ViewBindings.findChildViewById(rootView, id);
      if (txtGetTimePeople == null) {
        break missingId;
      }

      id = 2131297838;
      TextView txtGetTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGetTimeTitle == null) {
        break missingId;
      }

      id = 2131297841;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = 2131297849;
      TextView txtPlayGameMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayGameMoney == null) {
        break missingId;
      }

      id = 2131297850;
      TextView txtPlayGamePeople = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayGamePeople == null) {
        break missingId;
      }

      id = 2131297851;
      TextView txtPlayGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayGameTitle == null) {
        break missingId;
      }

      id = 2131297856;
      TextView txtStar = ViewBindings.findChildViewById(rootView, id);
      if (txtStar == null) {
        break missingId;
      }

      id = 2131297865;
      TextView txtWatchRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchRewardMoney == null) {
        break missingId;
      }

      id = 2131297866;
      TextView txtWatchRewardPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchRewardPeople == null) {
        break missingId;
      }

      id = 2131297867;
      TextView txtWatchRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchRewardTitle == null) {
        break missingId;
      }

      id = 2131297868;
      TextView txtWatchVideoMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchVideoMoney == null) {
        break missingId;
      }

      id = 2131297869;
      TextView txtWatchVideoPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchVideoPeople == null) {
        break missingId;
      }

      id = 2131297870;
      TextView txtWatchVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchVideoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no argument can be null. The cast of
      // rootView is the step that enforces a ConstraintLayout root, and the cast is not checked
      // before the lookups run.
      return new FragmentEarningBinding((ConstraintLayout) rootView, clDailyCash, clFinishOnce,
          clGetTime, clPlayGame, clWatchReward, clWatchVideo, imgDailyCashIcon, imgDailyCashState,
          imgEarningAppLuck, imgFinishOnceIcon, imgFinishOnceState, imgGetTimeIcon, imgGetTimeState,
          imgPlayGameIcon, imgPlayGameState, imgWatchRewardIcon, imgWatchRewardState,
          imgWatchVideoIcon, imgWatchVideoState, linJdd, linMoney, lottWithDraw, rel1, rel2, rel3,
          rvSign, title, txt1, txt2, txt22, txt222, txt5, txt6, txtCoins, txtDailyCashMoney,
          txtDailyCashPeople, txtDailyCashTitle, txtFinishOnceMoney, txtFinishOncePeople,
          txtFinishOnceTitle, txtGetTimeMoney, txtGetTimePeople, txtGetTimeTitle, txtMoney,
          txtPlayGameMoney, txtPlayGamePeople, txtPlayGameTitle, txtStar, txtWatchRewardMoney,
          txtWatchRewardPeople, txtWatchRewardTitle, txtWatchVideoMoney, txtWatchVideoPeople,
          txtWatchVideoTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name for the message, and it
    // throws its own exception if the id is not a resource id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is rebuilt at run time by TextHelper.xorToUtf8String from the two byte
    // arrays, and the resource name from the line above is appended to it. Throwing
    // NullPointerException, instead of returning null, forces callers to fix the layout rather
    // than handle a half-bound result.
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{(byte) 0xCD, (byte) 0x0B, (byte) 0xF3, (byte) 0x11, (byte) 0xE9, (byte) 0x0C, (byte) 0xE7, (byte) 0x42, (byte) 0xF2, (byte) 0x07, (byte) 0xF1, (byte) 0x17, (byte) 0xE9, (byte) 0x10, (byte) 0xE5, (byte) 0x06, (byte) 0xA0, (byte) 0x14, (byte) 0xE9, (byte) 0x07, (byte) 0xF7, (byte) 0x42, (byte) 0xF7, (byte) 0x0B, (byte) 0xF4, (byte) 0x0A, (byte) 0xA0, (byte) 0x2B, (byte) 0xC4, (byte) 0x58, (byte) 0xA0}, new byte[]{(byte) 0x80, (byte) 0x62}).concat(missingId));
  }
}
