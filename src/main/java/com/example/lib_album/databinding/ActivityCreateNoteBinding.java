/*
 * Binds the activity_create_note layout to typed fields: two FrameLayouts, a ConstraintLayout, the
 * clTop title include, four EditText fields, a RoundedImageView and five text views. inflate
 * inflates the layout and passes the root to bind, and bind can also be called on a view inflated
 * elsewhere. bind finds the fourteen child ids in declaration order and converts clTop into a
 * CommonTitleBinding. It builds the binding only after every lookup succeeds. The first id not
 * found stops binding with a NullPointerException naming it.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.example.lib_album.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCreateNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cd1;

  @NonNull
  public final ConstraintLayout cl0;

  @NonNull
  public final CommonTitleBinding clTop;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAppName;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final RoundedImageView ivLogo;

  /**
   * Typed as TextView, so bind's assignment raises ClassCastException if a different view type
   * carries R.id.ivSetLogo.
   */
  @NonNull
  public final TextView ivSetLogo;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private; only bind constructs the binding, after every argument has been checked for null.
   */
  private ActivityCreateNoteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cd1,
      @NonNull ConstraintLayout cl0, @NonNull CommonTitleBinding clTop,
      @NonNull EditText etAccount, @NonNull EditText etAppName, @NonNull EditText etLink,
      @NonNull EditText etPassword, @NonNull FrameLayout flLogo, @NonNull RoundedImageView ivLogo,
      @NonNull TextView ivSetLogo, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.cd1 = cd1;
    this.cl0 = cl0;
    this.clTop = clTop;
    this.etAccount = etAccount;
    this.etAppName = etAppName;
    this.etLink = etLink;
    this.etPassword = etPassword;
    this.flLogo = flLogo;
    this.ivLogo = ivLogo;
    this.ivSetLogo = ivSetLogo;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added with addView only when attachToParent is true; parent
   * may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNoteBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Example: if flLogo is missing, the seven lookups before it succeed, id is left at
    // R.id.flLogo, the six later lookups are skipped, and control falls to the exception below.
    missingId: {
      id = R.id.cd1;
      FrameLayout cd1 = ViewBindings.findChildViewById(rootView, id);
      if (cd1 == null) {
        break missingId;
      }

      id = R.id.cl0;
      ConstraintLayout cl0 = ViewBindings.findChildViewById(rootView, id);
      if (cl0 == null) {
        break missingId;
      }

      id = R.id.clTop;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      // Delegates to CommonTitleBinding.bind so the include's own children are resolved before
      // etAccount and the rest are searched.
      CommonTitleBinding binding_clTop = CommonTitleBinding.bind(clTop);

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etAppName;
      EditText etAppName = ViewBindings.findChildViewById(rootView, id);
      if (etAppName == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.flLogo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSetLogo;
      TextView ivSetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSetLogo == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityCreateNoteBinding((ConstraintLayout) rootView, cd1, cl0, binding_clTop,
          etAccount, etAppName, etLink, etPassword, flLogo, ivLogo, ivSetLogo, tv0, tv1, tv2, tv3);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
