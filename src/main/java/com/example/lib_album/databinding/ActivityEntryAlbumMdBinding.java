/*
 * Wraps the activity_entry_album_md layout and keeps direct references to its five buttons, so
 * callers can reach them without their own view lookups. Both inflate overloads build the view
 * tree and then pass its root to bind, the only place where children are found and an instance is
 * built. bind checks the buttons in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. Otherwise it casts the root to LinearLayout and hands every
 * view to the private constructor. All fields are final, so one binding always describes the
 * single view tree it was bound to.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_album.R;

public final class ActivityEntryAlbumMdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAudio;

  @NonNull
  public final Button btNote;

  @NonNull
  public final Button btOtherFile;

  @NonNull
  public final Button btPhoto;

  @NonNull
  public final Button btVideo;

  private ActivityEntryAlbumMdBinding(@NonNull LinearLayout rootView, @NonNull Button btAudio,
      @NonNull Button btNote, @NonNull Button btOtherFile, @NonNull Button btPhoto,
      @NonNull Button btVideo) {
    this.rootView = rootView;
    this.btAudio = btAudio;
    this.btNote = btNote;
    this.btOtherFile = btOtherFile;
    this.btPhoto = btPhoto;
    this.btVideo = btVideo;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayout, so callers can pass it
   * to setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryAlbumMdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root comes back detached, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryAlbumMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, and bind
    // needs that root; parent is still used to build the root's layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_entry_album_md, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryAlbumMdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btAudio;
      Button btAudio = ViewBindings.findChildViewById(rootView, id);
      if (btAudio == null) {
        break missingId;
      }

      id = R.id.btNote;
      Button btNote = ViewBindings.findChildViewById(rootView, id);
      if (btNote == null) {
        break missingId;
      }

      id = R.id.btOtherFile;
      Button btOtherFile = ViewBindings.findChildViewById(rootView, id);
      if (btOtherFile == null) {
        break missingId;
      }

      id = R.id.btPhoto;
      Button btPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btPhoto == null) {
        break missingId;
      }

      id = R.id.btVideo;
      Button btVideo = ViewBindings.findChildViewById(rootView, id);
      if (btVideo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the root to be a LinearLayout;
      // any other root type throws ClassCastException here.
      return new ActivityEntryAlbumMdBinding((LinearLayout) rootView, btAudio, btNote, btOtherFile,
          btPhoto, btVideo);
    }
    // Reached only through a break, so id holds the first missing view. For example, if btPhoto is
    // absent, btAudio, btNote and btOtherFile have already been found, btVideo is never checked,
    // and the message names btPhoto by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
