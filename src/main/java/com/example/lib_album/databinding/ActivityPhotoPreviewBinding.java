/*
 * Binds the activity_photo_preview layout: a ViewPager2 of previews, a bottom ConstraintLayout
 * with delete, info and set-cover texts and two divider views, and a top section exposed as a
 * nested CommonTitleBinding rather than a plain view. The inflate overloads build the tree and
 * hand its root to bind. bind resolves ids in a fixed order, throwing a NullPointerException that
 * names the first one missing. The top section's view is found first and then passed to
 * CommonTitleBinding.bind, so a problem inside it surfaces from that call. When everything is
 * found, the root is cast and the pieces are stored in final fields.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.example.lib_album.R;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Holds a binding object instead of a view; the top section's views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding clTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSetCover;

  /**
   * Typed as plain View, so any view class under vline1 or vline2 is accepted and no cast can fail
   * for these two.
   */
  @NonNull
  public final View vline1;

  @NonNull
  public final View vline2;

  @NonNull
  public final ViewPager2 vpPhotoPreview;

  private ActivityPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CommonTitleBinding clTop,
      @NonNull TextView tvDelete, @NonNull TextView tvInfo, @NonNull TextView tvSetCover,
      @NonNull View vline1, @NonNull View vline2, @NonNull ViewPager2 vpPhotoPreview) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
    this.tvSetCover = tvSetCover;
    this.vline1 = vline1;
    this.vline2 = vline2;
    this.vpPhotoPreview = vpPhotoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      // Looked up as a plain View because it is handed to CommonTitleBinding.bind instead of being
      // stored directly.
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      // Called before the remaining ids are checked, so any exception from this nested bind comes
      // before a missing tvDelete or later view could be reported.
      CommonTitleBinding binding_clTop = CommonTitleBinding.bind(clTop);

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSetCover;
      TextView tvSetCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCover == null) {
        break missingId;
      }

      id = R.id.vline1;
      View vline1 = ViewBindings.findChildViewById(rootView, id);
      if (vline1 == null) {
        break missingId;
      }

      id = R.id.vline2;
      View vline2 = ViewBindings.findChildViewById(rootView, id);
      if (vline2 == null) {
        break missingId;
      }

      id = R.id.vpPhotoPreview;
      ViewPager2 vpPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotoPreview == null) {
        break missingId;
      }

      // binding_clTop, not the raw clTop view, is passed to the constructor. The cast requires a
      // ConstraintLayout root.
      return new ActivityPhotoPreviewBinding((ConstraintLayout) rootView, clBottom, binding_clTop,
          tvDelete, tvInfo, tvSetCover, vline1, vline2, vpPhotoPreview);
    }
    // id is still the value set before the failed check. For example, a missing tvInfo is reported
    // after clBottom, clTop and tvDelete have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
