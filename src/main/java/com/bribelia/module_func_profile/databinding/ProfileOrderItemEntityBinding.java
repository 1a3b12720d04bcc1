/*
 * Turns an inflated profile_order_item_entity layout into an object whose final fields point at
 * its root and seven required children. The inflate overloads create the view tree and pass it to
 * bind. bind looks each child up by id in a fixed order and calls the constructor only when all
 * are present. A missing id stops the lookup and is rethrown as a NullPointerException carrying
 * that id's resource name.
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

public final class ProfileOrderItemEntityBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout root;

  @NonNull
  public final RImageView proOrderEntityAvatar;

  @NonNull
  public final AppCompatTextView proOrderEntitySeparator;

  @NonNull
  public final AppCompatTextView proOrderEntityStatus;

  @NonNull
  public final AppCompatTextView proOrderEntityTvPrice;

  @NonNull
  public final AppCompatTextView proOrderEntityTvSubTitle;

  @NonNull
  public final AppCompatTextView proOrderEntityTvTitle;

  @NonNull
  public final AppCompatTextView proOrderGroupTvBuyDate;

  /**
   * Only stores the references and checks nothing, so views passed here directly skip the presence
   * checks that bind performs.
   */
  public ProfileOrderItemEntityBinding(@NonNull RConstraintLayout root,
      @NonNull RImageView proOrderEntityAvatar, @NonNull AppCompatTextView proOrderEntitySeparator,
      @NonNull AppCompatTextView proOrderEntityStatus,
      @NonNull AppCompatTextView proOrderEntityTvPrice,
      @NonNull AppCompatTextView proOrderEntityTvSubTitle,
      @NonNull AppCompatTextView proOrderEntityTvTitle,
      @NonNull AppCompatTextView proOrderGroupTvBuyDate) {
    this.root = root;
    this.proOrderEntityAvatar = proOrderEntityAvatar;
    this.proOrderEntitySeparator = proOrderEntitySeparator;
    this.proOrderEntityStatus = proOrderEntityStatus;
    this.proOrderEntityTvPrice = proOrderEntityTvPrice;
    this.proOrderEntityTvSubTitle = proOrderEntityTvSubTitle;
    this.proOrderEntityTvTitle = proOrderEntityTvTitle;
    this.proOrderGroupTvBuyDate = proOrderGroupTvBuyDate;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileOrderItemEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the new root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOrderItemEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the add is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View v = inflater.inflate(R.layout.profile_order_item_entity, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  @NonNull
  public static ProfileOrderItemEntityBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in this order, so when several are absent only the first is reported,
      // which is the avatar here.
      id = R.id.pro_order_entity_avatar;
      RImageView proOrderEntityAvatar = ViewBindings.findChildViewById(rootView, id);
      if (proOrderEntityAvatar == null) {
        break missingId;
      }

      id = R.id.pro_order_entity_separator;
      AppCompatTextView proOrderEntitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (proOrderEntitySeparator == null) {
        break missingId;
      }

      id = R.id.pro_order_entity_status;
      AppCompatTextView proOrderEntityStatus = ViewBindings.findChildViewById(rootView, id);
      if (proOrderEntityStatus == null) {
        break missingId;
      }

      id = R.id.pro_order_entity_tv_price;
      AppCompatTextView proOrderEntityTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (proOrderEntityTvPrice == null) {
        break missingId;
      }

      id = R.id.pro_order_entity_tv_sub_title;
      AppCompatTextView proOrderEntityTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderEntityTvSubTitle == null) {
        break missingId;
      }

      id = R.id.pro_order_entity_tv_title;
      AppCompatTextView proOrderEntityTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderEntityTvTitle == null) {
        break missingId;
      }

      // This field is found by the pro_order_group_tv_buy_date id. The search covers only
      // rootView's descendants, so the same id in another layout does not interfere.
      id = R.id.pro_order_group_tv_buy_date;
      AppCompatTextView proOrderGroupTvBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (proOrderGroupTvBuyDate == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the cast fails with ClassCastException if
      // rootView is not an RConstraintLayout.
      return new ProfileOrderItemEntityBinding((RConstraintLayout) rootView, proOrderEntityAvatar,
          proOrderEntitySeparator, proOrderEntityStatus, proOrderEntityTvPrice,
          proOrderEntityTvSubTitle, proOrderEntityTvTitle, proOrderGroupTvBuyDate);
    }
    // id still holds the child that failed; for example, a missing status view yields the name of
    // pro_order_entity_status in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
