/*
 * Binds popup_pwd_forget_help, a layout whose only exposed view is its FrameLayout root. inflate
 * builds the tree, and bind wraps the root without any child lookups.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.lib_album.R;

public final class PopupPwdForgetHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopupPwdForgetHelpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPwdForgetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPwdForgetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pwd_forget_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPwdForgetHelpBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, the only check is on rootView itself; a null gives a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new PopupPwdForgetHelpBinding((FrameLayout) rootView);
  }
}
