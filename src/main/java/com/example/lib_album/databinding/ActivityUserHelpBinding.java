/*
 * Binds the activity_user_help layout, which has thirteen required child views, to typed public
 * fields. inflate produces the root view and always ends in bind. bind finds each child by id in a
 * fixed order, stops at the first one that is absent, and otherwise passes all thirteen to the
 * private constructor together with the root. The object keeps no other state, so one binding
 * belongs to one inflated tree and is read through its fields and getRoot.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.user.views.StatusBarView;
import com.example.lib_album.R;

public final class ActivityUserHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQ1;

  @NonNull
  public final ConstraintLayout clQ2;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarView sb;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv005;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final TextView tvNoShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked for null there.
   */
  private ActivityUserHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQ1, @NonNull ConstraintLayout clQ2,
      @NonNull ConstraintLayout clTip, @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull StatusBarView sb, @NonNull TextView textView, @NonNull TextView tv00,
      @NonNull TextView tv001, @NonNull TextView tv005, @NonNull TextView tv55,
      @NonNull TextView tvNoShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clQ1 = clQ1;
    this.clQ2 = clQ2;
    this.clTip = clTip;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.sb = sb;
    this.textView = textView;
    this.tv00 = tv00;
    this.tv001 = tv001;
    this.tv005 = tv005;
    this.tv55 = tv55;
    this.tvNoShow = tvNoShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root; attaching happens
    // below, and only when asked, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_user_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHelpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // The lookups run in the order of the fields, from clQ1 to tvTitle. If several ids are
    // missing, only the first one reached is reported; for example, with clTip and tvTitle both
    // absent, the message names clTip.
    missingId: {
      id = R.id.clQ1;
      ConstraintLayout clQ1 = ViewBindings.findChildViewById(rootView, id);
      if (clQ1 == null) {
        break missingId;
      }

      id = R.id.clQ2;
      ConstraintLayout clQ2 = ViewBindings.findChildViewById(rootView, id);
      if (clQ2 == null) {
        break missingId;
      }

      id = R.id.clTip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sb;
      // StatusBarView comes from another module, and the found view is cast to it. A view of a
      // different class under this id therefore fails with ClassCastException, not with the
      // missing-view message.
      StatusBarView sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv00;
      TextView tv00 = ViewBindings.findChildViewById(rootView, id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv005;
      TextView tv005 = ViewBindings.findChildViewById(rootView, id);
      if (tv005 == null) {
        break missingId;
      }

      id = R.id.tv55;
      TextView tv55 = ViewBindings.findChildViewById(rootView, id);
      if (tv55 == null) {
        break missingId;
      }

      id = R.id.tvNoShow;
      TextView tvNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type fails with ClassCastException.
      return new ActivityUserHelpBinding((ConstraintLayout) rootView, clQ1, clQ2, clTip, clTop,
          ivBack, sb, textView, tv00, tv001, tv005, tv55, tvNoShow, tvTitle);
    }
    // id still holds the id whose lookup returned null; getResourceName expands it to
    // package:id/name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
