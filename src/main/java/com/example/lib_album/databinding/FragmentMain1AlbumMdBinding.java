/*
 * Binds the fragment_main1_album_md layout to typed fields. inflate builds the tree from the
 * layout and hands its root to bind, which finds twelve required children by ID in a fixed order:
 * a Banner from the com.youth.banner library, two ConstraintLayouts, a FrameLayout, five
 * ImageViews and three TextViews. bind passes them with the root ConstraintLayout to the private
 * constructor. The first ID with no matching view stops the search and raises a
 * NullPointerException that names it, so a binding that is returned has all thirteen fields set.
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
import com.youth.banner.Banner;

public final class FragmentMain1AlbumMdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clChangeIcon;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSetApp;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with arguments in field order after every lookup has succeeded.
   */
  private FragmentMain1AlbumMdBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clChangeIcon, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivAudio, @NonNull ImageView ivOther,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivSetApp, @NonNull ImageView ivVideo,
      @NonNull TextView tv00, @NonNull TextView tv001, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clChangeIcon = clChangeIcon;
    this.clTop = clTop;
    this.flAdContainer = flAdContainer;
    this.ivAudio = ivAudio;
    this.ivOther = ivOther;
    this.ivPhoto = ivPhoto;
    this.ivSetApp = ivSetApp;
    this.ivVideo = ivVideo;
    this.tv00 = tv00;
    this.tv001 = tv001;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain1AlbumMdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is inflated without parent layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain1AlbumMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent. parent, if given, still
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_main1_album_md, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain1AlbumMdBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID for the error below.
    int id;
    // id is updated before each search, so when the block is left it holds the ID that was not
    // found. If ivPhoto and tvTitle are both absent, only ivPhoto is reported, because lookups
    // stop there.
    missingId: {
      id = R.id.banner;
      // The generic lookup's result is cast to Banner on assignment. A view with this ID of
      // another class throws ClassCastException instead of the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clChangeIcon;
      // clChangeIcon and clTop are both typed ConstraintLayout. Their views in the layout must be
      // ConstraintLayouts or subclasses of it.
      ConstraintLayout clChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (clChangeIcon == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivOther;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSetApp;
      ImageView ivSetApp = ViewBindings.findChildViewById(rootView, id);
      if (ivSetApp == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv00;
      TextView tv00 = ViewBindings.findChildViewById(rootView, id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return a view. rootView must be a ConstraintLayout
      // or this cast throws.
      return new FragmentMain1AlbumMdBinding((ConstraintLayout) rootView, banner, clChangeIcon,
          clTop, flAdContainer, ivAudio, ivOther, ivPhoto, ivSetApp, ivVideo, tv00, tv001, tvTitle);
    }
    // getResourceName gives package:type/entry, so a missing flAdContainer yields a message ending
    // in ":id/flAdContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
