/*
 * Binds layout_dialog_clear_all_pwd, whose CardView root contains a Button, a ConstraintLayout, a
 * LinearLayout, a ProgressBar and a TextView. The static inflate overloads produce the tree, and
 * bind pulls the five children out by id in declaration order. It returns a binding only when all
 * five exist. getRoot gives back the CardView with that exact type, matching the constructor's
 * parameter.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_album.R;

public final class LayoutDialogClearAllPwdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btExitApp;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvMsg;

  private LayoutDialogClearAllPwdBinding(@NonNull CardView rootView, @NonNull Button btExitApp,
      @NonNull ConstraintLayout clMsg, @NonNull LinearLayout llButton, @NonNull ProgressBar pb,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btExitApp = btExitApp;
    this.clMsg = clMsg;
    this.llButton = llButton;
    this.pb = pb;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogClearAllPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogClearAllPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the CardView is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_clear_all_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogClearAllPwdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Lookups run btExitApp, clMsg, llButton, pb, tvMsg. The first null ends the block, so later
    // ids are never searched and never reported.
    missingId: {
      id = R.id.btExitApp;
      Button btExitApp = ViewBindings.findChildViewById(rootView, id);
      if (btExitApp == null) {
        break missingId;
      }

      id = R.id.clMsg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.pb;
      // The lookup is typed by the variable, so a view under this id that is not a ProgressBar
      // throws ClassCastException here instead of reaching the missing-id path.
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; the five children passed in are all
      // non-null at this point.
      return new LayoutDialogClearAllPwdBinding((CardView) rootView, btExitApp, clMsg, llButton, pb,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
