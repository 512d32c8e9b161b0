/*
 * Binds the views of the activity_earn_money_details layout to typed fields, so callers need no
 * findViewById calls. Callers use inflate, which inflates the layout and passes its root to bind,
 * or they call bind on a view tree they already have. bind looks up all 22 child views in a fixed
 * order. It builds an instance only when every one of them is present; otherwise it throws and
 * names the first missing id. The instance then keeps fixed references to those views and to the
 * root.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class ActivityEarnMoneyDetailsBinding implements ViewBinding {
  /**
   * The root of the layout. It is kept private and exposed only through getRoot. bind casts the
   * given view to ConstraintLayout, so a layout whose root is another type fails with a
   * ClassCastException, after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id inside the root. The BtnGet, BtnIcon and BtnNow fields are not looked up
   * inside this layout but separately, straight from the root, each by its own id.
   */
  @NonNull
  public final ConstraintLayout rankDetailsBtn;

  @NonNull
  public final AppCompatTextView rankDetailsBtnGet;

  @NonNull
  public final AppCompatImageView rankDetailsBtnIcon;

  @NonNull
  public final AppCompatTextView rankDetailsBtnNow;

  /**
   * Only the RecyclerView instance is bound here. This class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rankDetailsCenterRecycler;

  @NonNull
  public final AppCompatTextView rankDetailsCenterTitle;

  @NonNull
  public final AppCompatImageView rankDetailsClose;

  @NonNull
  public final AppCompatTextView rankDetailsContent;

  /**
   * The Free, NoEmu, NoVpn and User fields come in matching sets: a plain View, an
   * AppCompatImageView and an AppCompatTextView. Adding a set means changing the fields, the
   * constructor and bind together.
   */
  @NonNull
  public final View rankDetailsFreeDiver;

  @NonNull
  public final AppCompatImageView rankDetailsFreeIcon;

  @NonNull
  public final AppCompatTextView rankDetailsFreeText;

  @NonNull
  public final AppCompatImageView rankDetailsIcon;

  @NonNull
  public final View rankDetailsNoEmuDiver;

  @NonNull
  public final AppCompatImageView rankDetailsNoEmuIcon;

  @NonNull
  public final AppCompatTextView rankDetailsNoEmuText;

  @NonNull
  public final View rankDetailsNoVpnDiver;

  @NonNull
  public final AppCompatImageView rankDetailsNoVpnIcon;

  @NonNull
  public final AppCompatTextView rankDetailsNoVpnText;

  @NonNull
  public final AppCompatTextView rankDetailsTitle;

  @NonNull
  public final View rankDetailsUserDiver;

  @NonNull
  public final AppCompatImageView rankDetailsUserIcon;

  @NonNull
  public final AppCompatTextView rankDetailsUserText;

  private ActivityEarnMoneyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rankDetailsBtn, @NonNull AppCompatTextView rankDetailsBtnGet,
      @NonNull AppCompatImageView rankDetailsBtnIcon, @NonNull AppCompatTextView rankDetailsBtnNow,
      @NonNull RecyclerView rankDetailsCenterRecycler,
      @NonNull AppCompatTextView rankDetailsCenterTitle,
      @NonNull AppCompatImageView rankDetailsClose, @NonNull AppCompatTextView rankDetailsContent,
      @NonNull View rankDetailsFreeDiver, @NonNull AppCompatImageView rankDetailsFreeIcon,
      @NonNull AppCompatTextView rankDetailsFreeText, @NonNull AppCompatImageView rankDetailsIcon,
      @NonNull View rankDetailsNoEmuDiver, @NonNull AppCompatImageView rankDetailsNoEmuIcon,
      @NonNull AppCompatTextView rankDetailsNoEmuText, @NonNull View rankDetailsNoVpnDiver,
      @NonNull AppCompatImageView rankDetailsNoVpnIcon,
      @NonNull AppCompatTextView rankDetailsNoVpnText, @NonNull AppCompatTextView rankDetailsTitle,
      @NonNull View rankDetailsUserDiver, @NonNull AppCompatImageView rankDetailsUserIcon,
      @NonNull AppCompatTextView rankDetailsUserText) {
    this.rootView = rootView;
    this.rankDetailsBtn = rankDetailsBtn;
    this.rankDetailsBtnGet = rankDetailsBtnGet;
    this.rankDetailsBtnIcon = rankDetailsBtnIcon;
    this.rankDetailsBtnNow = rankDetailsBtnNow;
    this.rankDetailsCenterRecycler = rankDetailsCenterRecycler;
    this.rankDetailsCenterTitle = rankDetailsCenterTitle;
    this.rankDetailsClose = rankDetailsClose;
    this.rankDetailsContent = rankDetailsContent;
    this.rankDetailsFreeDiver = rankDetailsFreeDiver;
    this.rankDetailsFreeIcon = rankDetailsFreeIcon;
    this.rankDetailsFreeText = rankDetailsFreeText;
    this.rankDetailsIcon = rankDetailsIcon;
    this.rankDetailsNoEmuDiver = rankDetailsNoEmuDiver;
    this.rankDetailsNoEmuIcon = rankDetailsNoEmuIcon;
    this.rankDetailsNoEmuText = rankDetailsNoEmuText;
    this.rankDetailsNoVpnDiver = rankDetailsNoVpnDiver;
    this.rankDetailsNoVpnIcon = rankDetailsNoVpnIcon;
    this.rankDetailsNoVpnText = rankDetailsNoVpnText;
    this.rankDetailsTitle = rankDetailsTitle;
    this.rankDetailsUserDiver = rankDetailsUserDiver;
    this.rankDetailsUserIcon = rankDetailsUserIcon;
    this.rankDetailsUserText = rankDetailsUserText;
  }

  /**
   * Returns the exact view bind was given, already cast to ConstraintLayout, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached
   * for the caller to add.
   */
  @NonNull
  public static ActivityEarnMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_earn_money_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnMoneyDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and the break leaves the block, id
    // still holds the id that was missing.
    int id;
    // The lookups run in a fixed order, and the first null ends the block. For example, if
    // rankDetailsBtn and rankDetailsBtnGet are found but rankDetailsBtnIcon is not, id equals
    // R.id.rankDetailsBtnIcon. The remaining 19 lookups never run, and the exception names that
    // id.
    missingId: {
      id = R.id.rankDetailsBtn;
      // findChildViewById searches inside rootView and returns null when no view there has the id.
      // The result goes to the declared type unchecked, so a view of another class under this id
      // throws a ClassCastException at the assignment.
      ConstraintLayout rankDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsBtn == null) {
        break missingId;
      }

      id = R.id.rankDetailsBtnGet;
      AppCompatTextView rankDetailsBtnGet = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsBtnGet == null) {
        break missingId;
      }

      id = R.id.rankDetailsBtnIcon;
      AppCompatImageView rankDetailsBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsBtnIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsBtnNow;
      AppCompatTextView rankDetailsBtnNow = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsBtnNow == null) {
        break missingId;
      }

      id = R.id.rankDetailsCenterRecycler;
      RecyclerView rankDetailsCenterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsCenterRecycler == null) {
        break missingId;
      }

      id = R.id.rankDetailsCenterTitle;
      AppCompatTextView rankDetailsCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsCenterTitle == null) {
        break missingId;
      }

      id = R.id.rankDetailsClose;
      AppCompatImageView rankDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsClose == null) {
        break missingId;
      }

      id = R.id.rankDetailsContent;
      AppCompatTextView rankDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsContent == null) {
        break missingId;
      }

      id = R.id.rankDetailsFreeDiver;
      View rankDetailsFreeDiver = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsFreeDiver == null) {
        break missingId;
      }

      id = R.id.rankDetailsFreeIcon;
      AppCompatImageView rankDetailsFreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsFreeIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsFreeText;
      AppCompatTextView rankDetailsFreeText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsFreeText == null) {
        break missingId;
      }

      id = R.id.rankDetailsIcon;
      AppCompatImageView rankDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoEmuDiver;
      View rankDetailsNoEmuDiver = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoEmuDiver == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoEmuIcon;
      AppCompatImageView rankDetailsNoEmuIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoEmuIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoEmuText;
      AppCompatTextView rankDetailsNoEmuText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoEmuText == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoVpnDiver;
      View rankDetailsNoVpnDiver = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoVpnDiver == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoVpnIcon;
      AppCompatImageView rankDetailsNoVpnIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoVpnIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsNoVpnText;
      AppCompatTextView rankDetailsNoVpnText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsNoVpnText == null) {
        break missingId;
      }

      id = R.id.rankDetailsTitle;
      AppCompatTextView rankDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsTitle == null) {
        break missingId;
      }

      id = R.id.rankDetailsUserDiver;
      View rankDetailsUserDiver = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsUserDiver == null) {
        break missingId;
      }

      id = R.id.rankDetailsUserIcon;
      AppCompatImageView rankDetailsUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsUserIcon == null) {
        break missingId;
      }

      id = R.id.rankDetailsUserText;
      AppCompatTextView rankDetailsUserText = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailsUserText == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded, so every argument here is non-null.
      return new ActivityEarnMoneyDetailsBinding((ConstraintLayout) rootView, rankDetailsBtn,
          rankDetailsBtnGet, rankDetailsBtnIcon, rankDetailsBtnNow, rankDetailsCenterRecycler,
          rankDetailsCenterTitle, rankDetailsClose, rankDetailsContent, rankDetailsFreeDiver,
          rankDetailsFreeIcon, rankDetailsFreeText, rankDetailsIcon, rankDetailsNoEmuDiver,
          rankDetailsNoEmuIcon, rankDetailsNoEmuText, rankDetailsNoVpnDiver, rankDetailsNoVpnIcon,
          rankDetailsNoVpnText, rankDetailsTitle, rankDetailsUserDiver, rankDetailsUserIcon,
          rankDetailsUserText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the TextHelper result followed by the resource name. Nothing here catches the
    // exception, so it goes to whoever called bind or inflate.
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
