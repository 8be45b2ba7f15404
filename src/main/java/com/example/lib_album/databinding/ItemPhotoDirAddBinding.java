/*
 * Binds the add-folder cell, whose only named view is its root, so bind does no lookups and cannot
 * fail for a missing child. Both fields point at the same ConstraintLayout.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.lib_album.R;

/**
 * Binds item_photo_dir_add: the trailing "add folder" cell. clAdd is the root itself, so a tap
 * anywhere in the cell reaches it.
 */
public final class ItemPhotoDirAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  private ItemPhotoDirAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd) {
    this.rootView = rootView;
    this.clAdd = clAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDirAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDirAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_photo_dir_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookup by id is done here: ViewBindings.findChildViewById searches only below the root, so
   * it could never find clAdd.
   */
  @NonNull
  public static ItemPhotoDirAddBinding bind(@NonNull View rootView) {
    // The layout root is clAdd, a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout clAdd = (ConstraintLayout) rootView;
    // Root and clAdd are one object, so getRoot() and clAdd return the same view.
    return new ItemPhotoDirAddBinding(clAdd, clAdd);
  }
}
