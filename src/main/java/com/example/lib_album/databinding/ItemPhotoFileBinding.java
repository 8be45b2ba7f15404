/*
 * Holds the views of one inflated item_photo_file layout as final typed fields. Both inflate
 * overloads end in bind, which looks up the three children by id in a fixed order. It then either
 * builds the binding or throws with the name of the first id it could not find.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_album.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPhotoFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSel;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivSel;

  private ItemPhotoFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSel, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivSel) {
    this.rootView = rootView;
    this.flSel = flSel;
    this.ivPhoto = ivPhoto;
    this.ivSel = ivSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that parent, while false
    // defers adding the view to the explicit step below.
    View root = inflater.inflate(R.layout.item_photo_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoFileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Each break jumps to the exception, so the constructor runs only when all three views exist.
    // If flSel and ivSel were both missing, flSel is reported because it is checked first.
    missingId: {
      id = R.id.flSel;
      FrameLayout flSel = ViewBindings.findChildViewById(rootView, id);
      if (flSel == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the NullPointerException below.
      return new ItemPhotoFileBinding((ConstraintLayout) rootView, flSel, ivPhoto, ivSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
