/*
 * Binds the fragment_main2_album_md layout, which exposes only its root ConstraintLayout. bind
 * looks up no children, so it fails only on a null or non-ConstraintLayout root.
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

public final class FragmentMain2AlbumMdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMain2AlbumMdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain2AlbumMdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain2AlbumMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_main2_album_md, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain2AlbumMdBinding bind(@NonNull View rootView) {
    // Explicit null check: with no child lookups, nothing else would reject a null rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting requires the root to be a ConstraintLayout; otherwise a ClassCastException is
    // thrown.
    return new FragmentMain2AlbumMdBinding((ConstraintLayout) rootView);
  }
}
