/*
 * Holds typed references to the views of the activity_app_guard_set layout so callers skip
 * repeated lookups. An instance comes from either inflate overload, which inflates the layout and
 * passes the root to bind, or from calling bind directly on a view that is already inflated. bind
 * looks up each of the thirteen child views by id and wraps the clTop include in its own
 * CommonTitleBinding. Only then does it call the private constructor, so every public field is
 * non-null once an instance exists. The first id that cannot be found stops binding with a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.example.lib_album.R;

public final class ActivityAppGuardSetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a layout with a different root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitchDisguise;

  @NonNull
  public final ConstraintLayout clSwitchPassword;

  @NonNull
  public final ConstraintLayout clSwitchShake;

  /**
   * The included title layout is held as its own binding object rather than a plain view, so its
   * children are reached through clTop's fields.
   */
  @NonNull
  public final CommonTitleBinding clTop;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivSwitchPassword;

  @NonNull
  public final ImageView ivSwitchShake;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv0011;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv34;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAppGuardSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwitchDisguise, @NonNull ConstraintLayout clSwitchPassword,
      @NonNull ConstraintLayout clSwitchShake, @NonNull CommonTitleBinding clTop,
      @NonNull ImageView ivHelp, @NonNull ImageView ivSwitchPassword,
      @NonNull ImageView ivSwitchShake, @NonNull TextView tv00, @NonNull TextView tv001,
      @NonNull TextView tv0011, @NonNull TextView tv002, @NonNull TextView tv33,
      @NonNull TextView tv34) {
    this.rootView = rootView;
    this.clSwitchDisguise = clSwitchDisguise;
    this.clSwitchPassword = clSwitchPassword;
    this.clSwitchShake = clSwitchShake;
    this.clTop = clTop;
    this.ivHelp = ivHelp;
    this.ivSwitchPassword = ivSwitchPassword;
    this.ivSwitchShake = ivSwitchShake;
    this.tv00 = tv00;
    this.tv001 = tv001;
    this.tv0011 = tv0011;
    this.tv002 = tv002;
    this.tv33 = tv33;
    this.tv34 = tv34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppGuardSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root itself;
   * passing parent still lets the inflater derive layout params from it. attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityAppGuardSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_guard_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppGuardSetBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, when a lookup fails and control breaks out of the
    // labeled block, it still holds the id that was missing.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if
    // clSwitchDisguise and clSwitchPassword are found but clSwitchShake is not, the break leaves
    // id at R.id.clSwitchShake and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.clSwitchDisguise;
      ConstraintLayout clSwitchDisguise = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchDisguise == null) {
        break missingId;
      }

      id = R.id.clSwitchPassword;
      ConstraintLayout clSwitchPassword = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchPassword == null) {
        break missingId;
      }

      id = R.id.clSwitchShake;
      ConstraintLayout clSwitchShake = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchShake == null) {
        break missingId;
      }

      id = R.id.clTop;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      // Lookups inside the included title are delegated to CommonTitleBinding.bind, which runs
      // before the remaining views here are searched.
      CommonTitleBinding binding_clTop = CommonTitleBinding.bind(clTop);

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivSwitchPassword;
      ImageView ivSwitchPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPassword == null) {
        break missingId;
      }

      id = R.id.ivSwitchShake;
      ImageView ivSwitchShake = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchShake == null) {
        break missingId;
      }

      id = R.id.tv00;
      TextView tv00 = ViewBindings.findChildViewById(rootView, id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv0011;
      TextView tv0011 = ViewBindings.findChildViewById(rootView, id);
      if (tv0011 == null) {
        break missingId;
      }

      id = R.id.tv002;
      TextView tv002 = ViewBindings.findChildViewById(rootView, id);
      if (tv002 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv34;
      TextView tv34 = ViewBindings.findChildViewById(rootView, id);
      if (tv34 == null) {
        break missingId;
      }

      return new ActivityAppGuardSetBinding((ConstraintLayout) rootView, clSwitchDisguise,
          clSwitchPassword, clSwitchShake, binding_clTop, ivHelp, ivSwitchPassword, ivSwitchShake,
          tv00, tv001, tv0011, tv002, tv33, tv34);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
