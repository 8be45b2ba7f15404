/*
 * Binds the item_pwd layout: a ConstraintLayout root with a nested ConstraintLayout and three
 * TextViews, exposed as final fields. inflate creates the view tree and passes its root to bind.
 * bind checks the four ids in declaration order and constructs the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.example.lib_album.R;

public final class ItemPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitchShake;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTime;

  private ItemPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwitchShake, @NonNull TextView tvIndex, @NonNull TextView tvPwd,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clSwitchShake = clSwitchShake;
    this.tvIndex = tvIndex;
    this.tvPwd = tvPwd;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent,
    // which the addView call below keeps.
    View root = inflater.inflate(R.layout.item_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPwdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The labeled block gives all four failures one exit, so the error path is written once after
    // it.
    missingId: {
      id = R.id.clSwitchShake;
      ConstraintLayout clSwitchShake = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchShake == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // If only tvTime were absent, the three earlier lookups would already have succeeded and the
      // exception would name tvTime's resource. A missing clSwitchShake stops before any TextView
      // is looked up.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPwdBinding((ConstraintLayout) rootView, clSwitchShake, tvIndex, tvPwd, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
