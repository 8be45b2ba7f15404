/*
 * Binds the dialog_dir_pwd_input layout to typed fields for a top ConstraintLayout, a
 * CodeEditText, two ImageViews, a RecyclerView of buttons and two text views. inflate creates the
 * tree and calls bind. bind resolves seven ids in order, stopping at the first one missing, and
 * builds the binding from the found views. Here clTop is looked up as a plain ConstraintLayout,
 * with no nested binding, so its children are not exposed as fields.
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

public final class DialogDirPwdInputBinding implements ViewBinding {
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
   * Private, so instances come only from bind, with all seven children already checked for null.
   */
  private DialogDirPwdInputBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogDirPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only with the root's layout params; attaching is a separate step below, so
    // a true attachToParent with no parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_dir_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirPwdInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.clTop;
      // This id is bound as a ConstraintLayout and not wrapped in another binding class, so
      // callers reach its children only through their own fields here.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etCode;
      // CodeEditText is a class of this module; the lookup result is cast to it, so a different
      // view class under etCode throws ClassCastException.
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

      // Reached only when all seven lookups succeed; the root cast to ConstraintLayout is the last
      // check.
      return new DialogDirPwdInputBinding((ConstraintLayout) rootView, clTop, etCode, ivBack, ivHelp,
          rvButton, tv00, tvss);
    }
    // The message names just the first missing id; ids later in the order are never checked once
    // one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
