/*
 * Gives typed access to the views of the activity_create_dir layout: containers, the clTop title
 * include, three EditText fields, a RoundedImageView, a SwitchCompat and eight text views. An
 * instance is created through inflate, which inflates the layout and calls bind, or through bind
 * on an existing view. bind searches for all seventeen child ids in declaration order and wraps
 * clTop in CommonTitleBinding. It constructs the binding only when every lookup succeeds, so no
 * public field is null. A missing view ends binding with a NullPointerException carrying that
 * view's resource name.
 */
package com.example.lib_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.example.lib_album.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCreateDirBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clAppPwd;

  @NonNull
  public final ConstraintLayout clCover;

  /**
   * bind assigns the lookup result to a TextView, so a view of another type under this id raises
   * ClassCastException there rather than the missing-view exception.
   */
  @NonNull
  public final TextView clPickCover;

  @NonNull
  public final CommonTitleBinding clTop;

  @NonNull
  public final EditText etDirName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRemarks;

  /**
   * RoundedImageView comes from the makeramen rounded image library, so this binding needs that
   * library on the classpath.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final SwitchCompat switchPassword;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv0202;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1332;

  @NonNull
  public final TextView tvAppPwd;

  @NonNull
  public final TextView tvAppPwdDes;

  @NonNull
  public final TextView tvAppPwdValue;

  /**
   * Private; bind is the only caller and passes the views in the same order as the fields are
   * declared.
   */
  private ActivityCreateDirBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout clAppPwd,
      @NonNull ConstraintLayout clCover, @NonNull TextView clPickCover,
      @NonNull CommonTitleBinding clTop, @NonNull EditText etDirName, @NonNull EditText etPassword,
      @NonNull EditText etRemarks, @NonNull RoundedImageView ivCover,
      @NonNull SwitchCompat switchPassword, @NonNull TextView textView2, @NonNull TextView tv0202,
      @NonNull TextView tv1, @NonNull TextView tv1332, @NonNull TextView tvAppPwd,
      @NonNull TextView tvAppPwdDes, @NonNull TextView tvAppPwdValue) {
    this.rootView = rootView;
    this.cl3 = cl3;
    this.clAppPwd = clAppPwd;
    this.clCover = clCover;
    this.clPickCover = clPickCover;
    this.clTop = clTop;
    this.etDirName = etDirName;
    this.etPassword = etPassword;
    this.etRemarks = etRemarks;
    this.ivCover = ivCover;
    this.switchPassword = switchPassword;
    this.textView2 = textView2;
    this.tv0202 = tv0202;
    this.tv1 = tv1;
    this.tv1332 = tv1332;
    this.tvAppPwd = tvAppPwd;
    this.tvAppPwdDes = tvAppPwdDes;
    this.tvAppPwdValue = tvAppPwdValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params to the inflated root. Attaching happens through
   * addView only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityCreateDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDirBinding bind(@NonNull View rootView) {
    // Holds the id being searched, set before each lookup, so the code after the labeled block can
    // name the one that failed.
    int id;
    // Each failed lookup breaks out of this block, and the block ends in return, so the code below
    // runs only for a missing view. Example: if etPassword is absent, cl3 through etDirName are
    // found, id becomes R.id.etPassword and the ten later lookups never run.
    missingId: {
      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.clAppPwd;
      ConstraintLayout clAppPwd = ViewBindings.findChildViewById(rootView, id);
      if (clAppPwd == null) {
        break missingId;
      }

      id = R.id.clCover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.clPickCover;
      TextView clPickCover = ViewBindings.findChildViewById(rootView, id);
      if (clPickCover == null) {
        break missingId;
      }

      id = R.id.clTop;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      // The title include is bound as its own binding before lookups continue, so a failure inside
      // CommonTitleBinding.bind surfaces before any later view here is checked.
      CommonTitleBinding binding_clTop = CommonTitleBinding.bind(clTop);

      id = R.id.etDirName;
      EditText etDirName = ViewBindings.findChildViewById(rootView, id);
      if (etDirName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.switchPassword;
      SwitchCompat switchPassword = ViewBindings.findChildViewById(rootView, id);
      if (switchPassword == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv0202;
      TextView tv0202 = ViewBindings.findChildViewById(rootView, id);
      if (tv0202 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1332;
      TextView tv1332 = ViewBindings.findChildViewById(rootView, id);
      if (tv1332 == null) {
        break missingId;
      }

      id = R.id.tvAppPwd;
      TextView tvAppPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPwd == null) {
        break missingId;
      }

      id = R.id.tvAppPwdDes;
      TextView tvAppPwdDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPwdDes == null) {
        break missingId;
      }

      id = R.id.tvAppPwdValue;
      TextView tvAppPwdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPwdValue == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups returned non-null; the cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityCreateDirBinding((ConstraintLayout) rootView, cl3, clAppPwd, clCover,
          clPickCover, binding_clTop, etDirName, etPassword, etRemarks, ivCover, switchPassword,
          textView2, tv0202, tv1, tv1332, tvAppPwd, tvAppPwdDes, tvAppPwdValue);
    }
    // getResourceName yields the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
