/*
 * Wraps one item_audio_file row: bind finds flSel, ivSel and tvFileName below the root after
 * inflate creates it. The lookups run in declaration order and stop at the first absent view with
 * a NullPointerException naming it, so a partly filled binding is never returned.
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
 * Binds item_audio_file: the selection box and the file name of one audio file, all required.
 */
public final class ItemAudioFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are final and set only in the private constructor, so a binding never changes after
   * bind.
   */
  @NonNull
  public final FrameLayout flSel;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvFileName;

  private ItemAudioFileBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSel,
      @NonNull ImageView ivSel, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.flSel = flSel;
    this.ivSel = ivSel;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the inflater only uses
    // parent for layout params.
    View root = inflater.inflate(R.layout.item_audio_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioFileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // For example, a row with flSel but no ivSel stops at the second lookup, and the message names
    // ivSel.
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

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAudioFileBinding((ConstraintLayout) rootView, flSel, ivSel, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
