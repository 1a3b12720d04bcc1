/*
 * Turns an inflated profile_order_item_group layout into an object holding its root and six
 * required children: one RTextView and five AppCompatTextViews. inflate creates the tree and hands
 * it to bind. bind looks up each child by id in a fixed order and constructs the binding only if
 * none is missing; otherwise it throws a NullPointerException naming the absent id.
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
import com.ruffian.library.widget.RTextView;

public final class ProfileOrderItemGroupBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout root;

  @NonNull
  public final RTextView proOrderGroupBtn;

  @NonNull
  public final AppCompatTextView proOrderGroupSeparator;

  @NonNull
  public final AppCompatTextView proOrderGroupTvBuyDate;

  @NonNull
  public final AppCompatTextView proOrderGroupTvPrice;

  @NonNull
  public final AppCompatTextView proOrderGroupTvSubTitle;

  @NonNull
  public final AppCompatTextView proOrderGroupTvTitle;

  /**
   * Assigns the given views as they are; presence checks happen only in bind.
   */
  public ProfileOrderItemGroupBinding(@NonNull RConstraintLayout root,
      @NonNull RTextView proOrderGroupBtn, @NonNull AppCompatTextView proOrderGroupSeparator,
      @NonNull AppCompatTextView proOrderGroupTvBuyDate,
      @NonNull AppCompatTextView proOrderGroupTvPrice,
      @NonNull AppCompatTextView proOrderGroupTvSubTitle,
      @NonNull AppCompatTextView proOrderGroupTvTitle) {
    this.root = root;
    this.proOrderGroupBtn = proOrderGroupBtn;
    this.proOrderGroupSeparator = proOrderGroupSeparator;
    this.proOrderGroupTvBuyDate = proOrderGroupTvBuyDate;
    this.proOrderGroupTvPrice = proOrderGroupTvPrice;
    this.proOrderGroupTvSubTitle = proOrderGroupTvSubTitle;
    this.proOrderGroupTvTitle = proOrderGroupTvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // Returns the same root object bind received, typed as RConstraintLayout.
    return root;
  }

  @NonNull
  public static ProfileOrderItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOrderItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only provides layout params. The
    // add is done by hand so the binding always wraps the inflated root rather than parent. A true
    // attachToParent with a null parent throws in addView.
    View v = inflater.inflate(R.layout.profile_order_item_group, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  @NonNull
  public static ProfileOrderItemGroupBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both the button and the title reports
      // only the button.
      id = R.id.pro_order_group_btn;
      RTextView proOrderGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (proOrderGroupBtn == null) {
        break missingId;
      }

      id = R.id.pro_order_group_separator;
      AppCompatTextView proOrderGroupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (proOrderGroupSeparator == null) {
        break missingId;
      }

      id = R.id.pro_order_group_tv_buy_date;
      AppCompatTextView proOrderGroupTvBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (proOrderGroupTvBuyDate == null) {
        break missingId;
      }

      id = R.id.pro_order_group_tv_price;
      AppCompatTextView proOrderGroupTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (proOrderGroupTvPrice == null) {
        break missingId;
      }

      id = R.id.pro_order_group_tv_sub_title;
      AppCompatTextView proOrderGroupTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderGroupTvSubTitle == null) {
        break missingId;
      }

      id = R.id.pro_order_group_tv_title;
      AppCompatTextView proOrderGroupTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderGroupTvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a rootView of any type other than
      // RConstraintLayout fails the cast with ClassCastException.
      return new ProfileOrderItemGroupBinding((RConstraintLayout) rootView, proOrderGroupBtn,
          proOrderGroupSeparator, proOrderGroupTvBuyDate, proOrderGroupTvPrice,
          proOrderGroupTvSubTitle, proOrderGroupTvTitle);
    }
    // Runs only after a break, with id naming the first missing child; getResourceName itself
    // throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
