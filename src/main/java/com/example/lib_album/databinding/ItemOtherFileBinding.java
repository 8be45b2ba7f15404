/*
 * Typed access to one item_other_file row: the selection frame and image, the date, the file name
 * and the size. inflate builds the layout and hands it to bind, which searches below the root for
 * the five views in declaration order. The first view not found stops the search with a
 * NullPointerException naming it, so a returned binding has all five.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_album.R;

/**
 * Binds item_other_file: a list row with the file name, date, size and selection box.
 */
public final class ItemOtherFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSel;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  /**
   * The constructor is private, so a binding comes only from bind or inflate, which have checked
   * every view.
   */
  private ItemOtherFileBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSel,
      @NonNull ImageView ivSel, @NonNull TextView tvDate, @NonNull TextView tvFileName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.flSel = flSel;
    this.ivSel = ivSel;
    this.tvDate = tvDate;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherFileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The order matters only for the message: with both tvDate and tvSize missing, tvDate is named
    // because it is looked up first.
    missingId: {
      id = R.id.flSel;
      FrameLayout flSel = ViewBindings.findChildViewById(rootView, id);
      if (flSel == null) {
        break missingId;
      }

      id = R.id.ivSel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOtherFileBinding((ConstraintLayout) rootView, flSel, ivSel, tvDate,
          tvFileName, tvSize);
    }
    // getResourceName returns a name of the form package:id/tvSize, which is then put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
