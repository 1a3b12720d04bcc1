/*
 * Keeps typed references to the six child views of the profile_order_item_bundle_sub layout and to
 * its root. The root is held as a plain ConstraintLayout, while the other bindings here use
 * RConstraintLayout. inflate builds the tree, bind checks and collects the children in order, and
 * the constructor stores them in final fields. A lookup that fails ends bind with an exception
 * that names the id.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RImageView;

public final class ProfileOrderItemBundleSubBinding implements ViewBinding {
  /**
   * The declared type here fixes the cast in bind. A root of an unrelated class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView orderBundleSubAvatar;

  @NonNull
  public final AppCompatTextView orderBundleSubLine;

  @NonNull
  public final AppCompatTextView orderBundleSubOriginPrice;

  @NonNull
  public final AppCompatTextView orderBundleSubPrice;

  @NonNull
  public final AppCompatTextView orderBundleSubTitle;

  @NonNull
  public final AppCompatTextView orderBundleSubType;

  public ProfileOrderItemBundleSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView orderBundleSubAvatar, @NonNull AppCompatTextView orderBundleSubLine,
      @NonNull AppCompatTextView orderBundleSubOriginPrice,
      @NonNull AppCompatTextView orderBundleSubPrice,
      @NonNull AppCompatTextView orderBundleSubTitle,
      @NonNull AppCompatTextView orderBundleSubType) {
    this.rootView = rootView;
    this.orderBundleSubAvatar = orderBundleSubAvatar;
    this.orderBundleSubLine = orderBundleSubLine;
    this.orderBundleSubOriginPrice = orderBundleSubOriginPrice;
    this.orderBundleSubPrice = orderBundleSubPrice;
    this.orderBundleSubTitle = orderBundleSubTitle;
    this.orderBundleSubType = orderBundleSubType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives no parent, so the root's layout_ attributes are not applied and the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static ProfileOrderItemBundleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOrderItemBundleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached. When attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_order_item_bundle_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up avatar, line, origin price, price, title and type in that order. It stops at the
   * first one missing, so later ids are never checked in that call.
   */
  @NonNull
  public static ProfileOrderItemBundleSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_bundle_sub_avatar;
      RImageView orderBundleSubAvatar = ViewBindings.findChildViewById(rootView, id);
      if (orderBundleSubAvatar == null) {
        break missingId;
      }

      id = R.id.order_bundle_sub_line;
      AppCompatTextView orderBundleSubLine = ViewBindings.findChildViewById(rootView, id);
      if (orderBundleSubLine == null) {
        break missingId;
      }

      id = R.id.order_bundle_sub_origin_price;
      AppCompatTextView orderBundleSubOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderBundleSubOriginPrice == null) {
        break missingId;
      }

      id = R.id.order_bundle_sub_price;
      AppCompatTextView orderBundleSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderBundleSubPrice == null) {
        break missingId;
      }

      id = R.id.order_bundle_sub_title;
      AppCompatTextView orderBundleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBundleSubTitle == null) {
        break missingId;
      }

      id = R.id.order_bundle_sub_type;
      AppCompatTextView orderBundleSubType = ViewBindings.findChildViewById(rootView, id);
      if (orderBundleSubType == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ProfileOrderItemBundleSubBinding((ConstraintLayout) rootView, orderBundleSubAvatar,
          orderBundleSubLine, orderBundleSubOriginPrice, orderBundleSubPrice, orderBundleSubTitle,
          orderBundleSubType);
    }
    // Example: if the first two lookups succeed and order_bundle_sub_origin_price is absent, id
    // still holds that id and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
