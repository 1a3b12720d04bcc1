/*
 * Keeps typed references to the root and eight child views of the profile_order_item_bundle
 * layout, so callers can fill them in without looking up ids each time. Both inflate methods build
 * the view tree and pass it to bind. bind finds the children by id in a fixed order. It either
 * returns a binding that wraps them or throws, naming the first id it could not find. Every field
 * is final and set only in the constructor, so a binding keeps the same views for its whole life.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

public final class ProfileOrderItemBundleBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RImageView proOrderBundleAvatar;

  @NonNull
  public final AppCompatTextView proOrderBundleStatus;

  @NonNull
  public final AppCompatTextView proOrderBundleSubOrder;

  @NonNull
  public final AppCompatTextView proOrderBundleTvBuyDate;

  @NonNull
  public final AppCompatTextView proOrderBundleTvPrice;

  @NonNull
  public final AppCompatTextView proOrderBundleTvSubTitle;

  @NonNull
  public final AppCompatTextView proOrderBundleTvTitle;

  @NonNull
  public final AppCompatTextView proOrderEntitySeparator;

  /**
   * Stores views that have already been found. Calling it directly skips the id checks in bind, so
   * each argument must be a non-null view from the same tree.
   */
  public ProfileOrderItemBundleBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView proOrderBundleAvatar, @NonNull AppCompatTextView proOrderBundleStatus,
      @NonNull AppCompatTextView proOrderBundleSubOrder,
      @NonNull AppCompatTextView proOrderBundleTvBuyDate,
      @NonNull AppCompatTextView proOrderBundleTvPrice,
      @NonNull AppCompatTextView proOrderBundleTvSubTitle,
      @NonNull AppCompatTextView proOrderBundleTvTitle,
      @NonNull AppCompatTextView proOrderEntitySeparator) {
    this.rootView = rootView;
    this.proOrderBundleAvatar = proOrderBundleAvatar;
    this.proOrderBundleStatus = proOrderBundleStatus;
    this.proOrderBundleSubOrder = proOrderBundleSubOrder;
    this.proOrderBundleTvBuyDate = proOrderBundleTvBuyDate;
    this.proOrderBundleTvPrice = proOrderBundleTvPrice;
    this.proOrderBundleTvSubTitle = proOrderBundleTvSubTitle;
    this.proOrderBundleTvTitle = proOrderBundleTvTitle;
    this.proOrderEntitySeparator = proOrderEntitySeparator;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent type to become layout
   * params, and the view comes back detached.
   */
  @NonNull
  public static ProfileOrderItemBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOrderItemBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets LayoutInflater build layout params that match
    // parent's type without attaching the view yet. If attachToParent is true, parent must be
    // non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_order_item_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if rootView is an RConstraintLayout that has all eight ids among the views below
   * it. Otherwise the cast throws ClassCastException or the missing id is reported.
   */
  @NonNull
  public static ProfileOrderItemBundleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    missingId: {
      id = R.id.pro_order_bundle_avatar;
      RImageView proOrderBundleAvatar = ViewBindings.findChildViewById(rootView, id);
      // A failed lookup leaves the block, skipping the remaining lookups and the return, so only
      // the first missing view is named.
      if (proOrderBundleAvatar == null) {
        break missingId;
      }

      id = R.id.pro_order_bundle_status;
      AppCompatTextView proOrderBundleStatus = ViewBindings.findChildViewById(rootView, id);
      if (proOrderBundleStatus == null) {
        break missingId;
      }

      id = R.id.pro_order_bundle_sub_order;
      AppCompatTextView proOrderBundleSubOrder = ViewBindings.findChildViewById(rootView, id);
      if (proOrderBundleSubOrder == null) {
        break missingId;
      }

      id = R.id.pro_order_bundle_tv_buy_date;
      AppCompatTextView proOrderBundleTvBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (proOrderBundleTvBuyDate == null) {
        break missingId;
      }

      id = R.id.pro_order_bundle_tv_price;
      AppCompatTextView proOrderBundleTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (proOrderBundleTvPrice == null) {
        break missingId;
      }

      id = R.id.pro_order_bundle_tv_sub_title;
      AppCompatTextView proOrderBundleTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderBundleTvSubTitle == null) {
        break missingId;
      }

      id = R.id.pro_order_bundle_tv_title;
      AppCompatTextView proOrderBundleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderBundleTvTitle == null) {
        break missingId;
      }

      id = R.id.pro_order_entity_separator;
      AppCompatTextView proOrderEntitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (proOrderEntitySeparator == null) {
        break missingId;
      }

      return new ProfileOrderItemBundleBinding((RConstraintLayout) rootView, proOrderBundleAvatar,
          proOrderBundleStatus, proOrderBundleSubOrder, proOrderBundleTvBuyDate,
          proOrderBundleTvPrice, proOrderBundleTvSubTitle, proOrderBundleTvTitle,
          proOrderEntitySeparator);
    }
    // Example: if the avatar is found but the status view is absent, id is
    // R.id.pro_order_bundle_status and the message ends with that entry's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
