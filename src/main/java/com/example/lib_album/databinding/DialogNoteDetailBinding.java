/*
 * Binds the dialog_note_detail layout to typed fields. inflate builds the tree and passes its root
 * to bind, which finds ten required children by ID in a fixed order. bind hands them with the root
 * ConstraintLayout to the private constructor. The first lookup that comes back null stops the
 * search and raises a NullPointerException naming that ID, so no binding is made with a field left
 * unset. ivLogo is typed as the RoundedImageView class from the roundedimageview library, so that
 * view in the layout must be of that class.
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

public final class DialogNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPassword;

  /**
   * All eleven arguments come from bind, after its lookups, in the same order as the fields.
   */
  private DialogNoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLogo, @NonNull ImageView ivEdit, @NonNull RoundedImageView ivLogo,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView tvAccountName, @NonNull TextView tvAppName, @NonNull TextView tvLink,
      @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.flLogo = flLogo;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvAccountName = tvAccountName;
    this.tvAppName = tvAppName;
    this.tvLink = tvLink;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not parent, which bind needs. parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_note_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID for the error below.
    int id;
    // Each lookup sets id before searching, so at any break id names the view that was not found.
    // Views further down the list are not looked up.
    missingId: {
      id = R.id.flLogo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // findChildViewById is generic, and the result is cast to the declared type on assignment. A
      // view with this ID that is not a RoundedImageView throws ClassCastException here rather
      // than the missing-view error.
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. rootView must itself be a
      // ConstraintLayout or this cast fails.
      return new DialogNoteDetailBinding((ConstraintLayout) rootView, flLogo, ivEdit, ivLogo,
          textView3, textView4, textView5, tvAccountName, tvAppName, tvLink, tvPassword);
    }
    // For a missing tvLink the message would end in ":id/tvLink", since getResourceName returns
    // the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
