/*
 * View-binding holder for one item_product card. inflate builds the layout, adds it to the parent
 * only when asked, and always passes the root to bind. bind resolves the container and the four
 * text views in a fixed order. The first one that is absent aborts binding with a
 * NullPointerException naming its id; otherwise everything is wrapped in one binding.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

/**
 * Binds item_product: one product card (llContainer) with its prices, remark and limit label.
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvProductType;

  private ItemProductBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvLimitTime,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLimitTime = tvLimitTime;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without a parent, as a list adapter might create it before adding the view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the returned root is the card
    // itself; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Every failed lookup leaves this block early with id still naming the view that was missing.
    missingId: {
      id = R.id.llContainer;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvLimitTime;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemProductBinding((FrameLayout) rootView, llContainer, tvDiscountPrice,
          tvLimitTime, tvOriginPrice, tvProductType);
    }
    // The id is turned into its full resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
