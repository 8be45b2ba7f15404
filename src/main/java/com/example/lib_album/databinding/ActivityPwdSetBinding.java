/*
 * Binds the activity_pwd_set layout to its ConstraintLayout root and eight children: a top bar
 * with back and help images and a title, a CodeEditText, a RecyclerView of buttons, a tip text,
 * and a StatusBarView. Both inflate overloads create the tree and end in bind. bind looks the ids
 * up in a fixed order and throws a NullPointerException naming the first one that is absent. When
 * all eight are found, it casts the root and stores each reference in a final field through the
 * private constructor.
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

import com.talvidex.user.views.StatusBarView;
import com.example.lib_album.R;
import com.example.lib_album.views.CodeEditText;

public final class ActivityPwdSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as CodeEditText from this library's views package; the view with id etCode must be of
   * that class, or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final StatusBarView sb;

  @NonNull
  public final TextView tvPwdInputTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityPwdSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull CodeEditText etCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivHelp, @NonNull RecyclerView rvButton, @NonNull StatusBarView sb,
      @NonNull TextView tvPwdInputTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.rvButton = rvButton;
    this.sb = sb;
    this.tvPwdInputTip = tvPwdInputTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind casts; parent only supplies
    // layout params here, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_pwd_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdSetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etCode;
      // As with every lookup here, a null result means no view with this id exists below the root,
      // while a view of the wrong class throws instead.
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

      id = R.id.sb;
      StatusBarView sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tvPwdInputTip;
      TextView tvPwdInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdInputTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views are present; the root must be a ConstraintLayout for the cast to pass.
      return new ActivityPwdSetBinding((ConstraintLayout) rootView, clTop, etCode, ivBack, ivHelp,
          rvButton, sb, tvPwdInputTip, tvTitle);
    }
    // Only a break leads here. For example, if rvButton is missing, clTop, etCode, ivBack and
    // ivHelp were found, sb and later ids are never checked, and rvButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
