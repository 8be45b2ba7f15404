/*
 * Binds the dialog_enter_pwd_verify layout to typed fields: inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds each required child by ID and passes them
 * to the private constructor. Callers can inflate new views or call bind on a tree they already
 * hold. Either way, getRoot is the layout's outer ConstraintLayout and the public final fields
 * point at its children. bind throws a NullPointerException naming the first child it cannot find,
 * so a binding it returns has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_album.R;
import com.example.lib_album.views.CodeEditText;

public final class DialogEnterPwdVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tvss;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * arguments reaches here as null.
   */
  private DialogEnterPwdVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull CodeEditText etCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivHelp, @NonNull RecyclerView rvButton, @NonNull TextView tv00,
      @NonNull TextView tvss) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.rvButton = rvButton;
    this.tv00 = tv00;
    this.tvss = tvss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left detached; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told false on purpose: with true it would return parent instead of the new root,
    // and bind needs the layout's own root. parent is still passed so the root gets layout params
    // that suit it.
    View root = inflater.inflate(R.layout.dialog_enter_pwd_verify, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPwdVerifyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID for the error below.
    int id;
    // break missingId jumps past the return to the throw below. Lookups after the first null are
    // skipped, so only one missing ID is ever reported.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etCode;
      CodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rvButton;
      RecyclerView rvButton = ViewBindings.findChildViewById(rootView, id);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.tv00;
      TextView tv00 = ViewBindings.findChildViewById(rootView, id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tvss;
      TextView tvss = ViewBindings.findChildViewById(rootView, id);
      if (tvss == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's outer ConstraintLayout; a root of any other view
      // type throws ClassCastException here.
      return new DialogEnterPwdVerifyBinding((ConstraintLayout) rootView, clTop, etCode, ivBack,
          ivHelp, rvButton, tv00, tvss);
    }
    // getResourceName returns the full package:type/entry name, so a missing etCode gives a
    // message ending in ":id/etCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
