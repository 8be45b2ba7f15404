/*
 * Binds the fragment_main3_album_md layout, exposing only its root ConstraintLayout. bind does no
 * child lookups and rejects only a null root or one that is not a ConstraintLayout.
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

public final class FragmentMain3AlbumMdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMain3AlbumMdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain3AlbumMdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain3AlbumMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_main3_album_md, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain3AlbumMdBinding bind(@NonNull View rootView) {
    // No child lookup would catch a null root, so this check rejects it with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new FragmentMain3AlbumMdBinding((ConstraintLayout) rootView);
  }
}
