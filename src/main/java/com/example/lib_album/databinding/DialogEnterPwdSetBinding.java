/*
 * Binds the dialog_enter_pwd_set layout to typed fields for a CodeEditText, a RecyclerView of
 * buttons and two text views. inflate builds the tree from the layout resource and always calls
 * bind. bind resolves the four ids in order and either returns a complete binding or throws,
 * naming the first missing id. The object holds no other state than these references and the root.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_album.R;
import com.example.lib_album.views.CodeEditText;

public final class DialogEnterPwdSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module's CodeEditText, so the layout must declare this id on that class or a
   * subclass.
   */
  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tvss;

  private DialogEnterPwdSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeEditText etCode, @NonNull RecyclerView rvButton, @NonNull TextView tv00,
      @NonNull TextView tvss) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.rvButton = rvButton;
    this.tv00 = tv00;
    this.tvss = tvss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false leaves attaching to the check below; a true flag there
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_pwd_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPwdSetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so an etCode id on the root view itself is
      // not found here.
      id = R.id.etCode;
      CodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.rvButton;
      RecyclerView rvButton = ViewBindings.findChildViewById(rootView, id);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.tv00;
      TextView tv00 = ViewBindings.findChildViewById(rootView, id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tvss;
      TextView tvss = ViewBindings.findChildViewById(rootView, id);
      if (tvss == null) {
        break missingId;
      }

      // All four children were found before this point; only the root's type is still checked, by
      // the cast.
      return new DialogEnterPwdSetBinding((ConstraintLayout) rootView, etCode, rvButton, tv00,
          tvss);
    }
    // For example, if rvButton is absent, the lookups of tv00 and tvss never run and the message
    // names rvButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
