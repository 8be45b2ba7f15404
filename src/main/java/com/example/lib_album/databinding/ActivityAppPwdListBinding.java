/*
 * Binds the activity_app_pwd_list layout, whose root is a LinearLayout, to typed fields for the
 * clTop title include, the rvPwdList RecyclerView and the tvTips text view. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up the three views in order
 * and fails on the first missing one.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.example.lib_album.R;

public final class ActivityAppPwdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding clTop;

  @NonNull
  public final RecyclerView rvPwdList;

  @NonNull
  public final TextView tvTips;

  private ActivityAppPwdListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding clTop, @NonNull RecyclerView rvPwdList,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.rvPwdList = rvPwdList;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPwdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPwdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and the root is added by hand afterwards, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_app_pwd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPwdListBinding bind(@NonNull View rootView) {
    int id;
    // On failure the break leaves id at the view that was not found; for example, a missing tvTips
    // after clTop and rvPwdList succeed reports R.id.tvTips.
    missingId: {
      id = R.id.clTop;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      CommonTitleBinding binding_clTop = CommonTitleBinding.bind(clTop);

      id = R.id.rvPwdList;
      RecyclerView rvPwdList = ViewBindings.findChildViewById(rootView, id);
      if (rvPwdList == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAppPwdListBinding((LinearLayout) rootView, binding_clTop, rvPwdList,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
