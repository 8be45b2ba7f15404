/*
 * Binds the item_video_file layout, exposing a FrameLayout, a RoundedImageView, two ImageViews and
 * a TextView beneath a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * resolves the five ids one after another and stops at the first failure, so a binding exists only
 * when every child was found.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSel;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvFileName;

  private ItemVideoFileBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSel,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivSel,
      @NonNull ImageView ivVideoIcon, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.flSel = flSel;
    this.ivPhoto = ivPhoto;
    this.ivSel = ivSel;
    this.ivVideoIcon = ivVideoIcon;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root; false leaves attaching
    // to the addView step below.
    View root = inflater.inflate(R.layout.item_video_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // id is reassigned before every lookup, so when a break fires it still holds the id that just
    // failed. A missing ivVideoIcon reports ivVideoIcon even though flSel, ivPhoto and ivSel were
    // found.
    missingId: {
      id = R.id.flSel;
      FrameLayout flSel = ViewBindings.findChildViewById(rootView, id);
      if (flSel == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // The lookup returns whatever type the variable declares through a generic cast. A view of
      // another class under this id therefore fails with ClassCastException at this assignment,
      // not through the missing-id path.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // All five children are confirmed non-null here; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemVideoFileBinding((ConstraintLayout) rootView, flSel, ivPhoto, ivSel,
          ivVideoIcon, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
