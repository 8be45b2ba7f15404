/*
 * Binds the dialog_delete_file_waiting layout to typed fields for a LinearLayout and three text
 * views. inflate builds the views from the layout resource and passes the root to bind. bind looks
 * up each id in a fixed order, throws on the first one missing, and otherwise passes the found
 * views to the private constructor. The binding keeps only these references and the root, so it
 * stays tied to the one inflated tree.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_album.R;

public final class DialogDeleteFileWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass; any
   * other class fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llWaiting;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteFileWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWaiting, @NonNull TextView tv1, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llWaiting = llWaiting;
    this.tv1 = tv1;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFileWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFileWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the flag below decides, and true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_file_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFileWaitingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.llWaiting;
      // Lookup order is llWaiting, tv1, tvConfirm, tvTitle; for example, if tv1 and tvTitle are
      // both missing, the exception names tv1.
      LinearLayout llWaiting = ViewBindings.findChildViewById(rootView, id);
      if (llWaiting == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor runs only when every lookup has returned a view, so no field is ever null.
      return new DialogDeleteFileWaitingBinding((ConstraintLayout) rootView, llWaiting, tv1,
          tvConfirm, tvTitle);
    }
    // id was last set to the id that failed, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
