/*
 * Binds the activity_file_list layout to a ConstraintLayout root and twelve typed child views: a
 * top bar with back, choose and setting controls, a banner frame, a RecyclerView of files, a
 * bottom LinearLayout with delete, import and move texts, and a title. The inflate overloads
 * create the tree and defer to bind, which looks each id up in a fixed order among the root's
 * descendants. The first id that cannot be found stops the search and is reported by name in a
 * NullPointerException. Only when all twelve are present does bind cast the root and call the
 * private constructor. After that the fields never change.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.user.views.StatusBarView;
import com.example.lib_album.R;

public final class ActivityFileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBack;

  /**
   * Although its name begins with iv, this field is a TextView, and bind looks it up as one; code
   * that expects an ImageView here will not compile.
   */
  @NonNull
  public final TextView ivChoose;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvFiles;

  /**
   * Typed as StatusBarView from another package. bind only succeeds if the view with id sb is an
   * instance of that class.
   */
  @NonNull
  public final StatusBarView sb;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvTitle;

  private ActivityFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flBanner, @NonNull ImageView ivBack,
      @NonNull TextView ivChoose, @NonNull ImageView ivSetting, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvFiles, @NonNull StatusBarView sb, @NonNull TextView tvDelete,
      @NonNull TextView tvImport, @NonNull TextView tvMove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flBanner = flBanner;
    this.ivBack = ivBack;
    this.ivChoose = ivChoose;
    this.ivSetting = ivSetting;
    this.llBottom = llBottom;
    this.rvFiles = rvFiles;
    this.sb = sb;
    this.tvDelete = tvDelete;
    this.tvImport = tvImport;
    this.tvMove = tvMove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no parent: the root is inflated without a parent and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with false so that it returns the layout root itself; attaching, if
    // requested, is done by hand on the next line, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clTop;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException instead of returning
      // null.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      TextView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // A LinearLayout is required for llBottom; the three action texts are looked up separately,
      // so bind does not rely on them sitting inside it.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.sb;
      StatusBarView sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tvMove;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Twelve lookups have succeeded at this point. The root must itself be a ConstraintLayout or
      // the cast throws.
      return new ActivityFileListBinding((ConstraintLayout) rootView, clTop, flBanner, ivBack,
          ivChoose, ivSetting, llBottom, rvFiles, sb, tvDelete, tvImport, tvMove, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, a layout lacking
    // tvMove stops after tvImport, never checks tvTitle, and reports tvMove's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
