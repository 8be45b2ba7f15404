/*
 * Binds the activity_main_album_md layout, whose ConstraintLayout root must hold a
 * BottomNavigationView and a ViewPager2. Both inflate overloads create the tree and pass its root
 * to bind. bind finds bottomNav first and then vp2, stopping at the first missing one with an
 * exception that names it. Once both are found, the root is cast and all three views are kept in
 * final fields.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.lib_album.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainAlbumMdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityMainAlbumMdBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    // Held only as a reference; nothing here links the navigation bar to the pager, so callers
    // must wire them up themselves.
    this.bottomNav = bottomNav;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAlbumMdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAlbumMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not parent; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_album_md, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAlbumMdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Both views have been found, and the cast needs a ConstraintLayout root.
      return new ActivityMainAlbumMdBinding((ConstraintLayout) rootView, bottomNav, vp2);
    }
    // id names whichever of the two lookups failed first; if bottomNav is missing, vp2 is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
