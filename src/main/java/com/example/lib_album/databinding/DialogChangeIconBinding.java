/*
 * Binds the dialog_change_icon layout to typed fields for a confirm text, a help image, a
 * RecyclerView of icons and a text view. Both inflate overloads end in bind. bind resolves the
 * four ids in order and builds the binding only when all are present; otherwise it throws with the
 * name of the first missing id. Callers then work with the views through the public fields, and
 * the root through getRoot.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_album.R;

public final class DialogChangeIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its prefix, this field is typed as TextView, so the layout must use a TextView, or a
   * subclass of it, for this id.
   */
  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tv0;

  private DialogChangeIconBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivConfirm,
      @NonNull ImageView ivHelp, @NonNull RecyclerView rvIcons, @NonNull TextView tv0) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivHelp = ivHelp;
    this.rvIcons = rvIcons;
    this.tv0 = tv0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; adding to the parent is done just
    // below, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeIconBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivConfirm;
      // findChildViewById returns null when no view below rootView has this id, which is the case
      // the break handles.
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rvIcons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      // All four views have been found at this point; the root must be a ConstraintLayout for the
      // cast.
      return new DialogChangeIconBinding((ConstraintLayout) rootView, ivConfirm, ivHelp, rvIcons,
          tv0);
    }
    // Only one id is ever reported: the first one in lookup order whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
