/*
 * Binds the fragment_dir_list layout, whose root ConstraintLayout holds one required RecyclerView,
 * rvDirs. inflate builds the tree and calls bind, which looks up rvDirs and throws a
 * NullPointerException with its resource name if the view is absent.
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

import com.example.lib_album.R;

public final class FragmentDirListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDirs;

  private FragmentDirListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDirs) {
    this.rootView = rootView;
    this.rvDirs = rvDirs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root, which bind casts, rather than parent.
    View root = inflater.inflate(R.layout.fragment_dir_list, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // With one lookup, any break here means rvDirs itself is missing.
    missingId: {
      id = R.id.rvDirs;
      RecyclerView rvDirs = ViewBindings.findChildViewById(rootView, id);
      if (rvDirs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentDirListBinding((ConstraintLayout) rootView, rvDirs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
