/*
 * Binds the activity_secret_dirs layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up the title include, a
 * RecyclerView, a TabLayout and a ViewPager2 by id and passes them to the private constructor.
 * After that, callers read the public fields and no lookup is repeated. If any required id is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.example.lib_album.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySecretDirsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included title layout wrapped in its own binding rather than a plain View, so that
   * layout's children are reached through this field.
   */
  @NonNull
  public final CommonTitleBinding clTop;

  @NonNull
  public final RecyclerView rvDirs;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vp2;

  private ActivitySecretDirsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding clTop, @NonNull RecyclerView rvDirs,
      @NonNull TabLayout tablayout, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.rvDirs = rvDirs;
    this.tablayout = tablayout;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretDirsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretDirsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by the next step; with attachToParent true the parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_secret_dirs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretDirsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.clTop;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      // Binding of the included layout's own children is handed to CommonTitleBinding.bind, before
      // the remaining ids are looked up.
      CommonTitleBinding binding_clTop = CommonTitleBinding.bind(clTop);

      id = R.id.rvDirs;
      RecyclerView rvDirs = ViewBindings.findChildViewById(rootView, id);
      if (rvDirs == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it runs only once all four
      // lookups have succeeded.
      return new ActivitySecretDirsBinding((ConstraintLayout) rootView, binding_clTop, rvDirs,
          tablayout, vp2);
    }
    // This is reached only through a break, so id holds the first id in lookup order that was not
    // found; getResourceName turns it into a name of the form package:id/vp2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
