/*
 * Binds the views of the activity_feed_back layout to typed fields. inflate inflates the layout
 * and hands its root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
/**
 * 反馈页面
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds the same object as rootView, so a change made through cl also shows on what getRoot
   * returns. It is never looked up by id, so it can never be the id reported as missing.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText email;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final AppCompatTextView emailTitle;

  @NonNull
  public final EditText name;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final AppCompatTextView nameTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances only come from bind, after every looked-up view was found. content,
   * email and name share the EditText type, and the three titles share AppCompatTextView, so the
   * argument order in bind must match this list.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout cl, @NonNull EditText content, @NonNull EditText email,
      @NonNull ConstraintLayout emailLayout, @NonNull AppCompatTextView emailTitle,
      @NonNull EditText name, @NonNull ConstraintLayout nameLayout,
      @NonNull AppCompatTextView nameTitle, @NonNull TextView submit,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cl = cl;
    this.content = content;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailTitle = emailTitle;
    this.name = name;
    this.nameLayout = nameLayout;
    this.nameTitle = nameTitle;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws. The inflater is told not
   * to attach, so the parent only supplies layout params and addView does the attaching.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out before construction with id still set to the missing view. For
    // example, it is R.id.email when back and content were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root view itself is the "cl" layout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_title;
      AppCompatTextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_title;
      AppCompatTextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when each of the ten looked-up views was found. The same root cast that
      // produced cl also makes the root argument here.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, back, cl, content, email,
          emailLayout, emailTitle, name, nameLayout, nameTitle, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the TextHelper result and the full resource name of the missing id.
    throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
