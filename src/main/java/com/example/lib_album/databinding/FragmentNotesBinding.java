/*
 * Holds typed references to the six views of fragment_notes, so callers need no findViewById.
 * inflate creates the layout and hands the root to bind. bind looks up each view under the root in
 * a fixed order and either builds the binding or throws at the first one missing. Once built,
 * every field is set and never changes.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_album.R;

/**
 * Binds fragment_notes: the search box with its clear button, the note list, the empty label,
 * the add button and the ad container. Every view is required.
 */
public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView fbtAdd;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final TextView tvEmpty;

  private FragmentNotesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView fbtAdd, @NonNull FrameLayout flAdContainer, @NonNull ImageView ivClear,
      @NonNull RecyclerView rvNotes, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fbtAdd = fbtAdd;
    this.flAdContainer = flAdContainer;
    this.ivClear = ivClear;
    this.rvNotes = rvNotes;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attaching is done by
    // hand below. Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after it, with id
    // already naming the missing view. For example, if etSearch, fbtAdd and flAdContainer are
    // found but ivClear is not, the message names ivClear.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById searches the views below rootView, not rootView itself.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fbtAdd;
      ImageView fbtAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbtAdd == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rvNotes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNotesBinding((ConstraintLayout) rootView, etSearch, fbtAdd, flAdContainer,
          ivClear, rvNotes, tvEmpty);
    }
    // getResourceName gives the full name, of the form package:id/ivClear, which is easier to
    // trace than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
