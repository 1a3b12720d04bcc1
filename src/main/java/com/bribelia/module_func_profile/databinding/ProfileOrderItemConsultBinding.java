/*
 * Keeps typed references to the root and seven child views of the profile_order_item_consult
 * layout. Among the children, the buy view is an RTextView and the rest are AppCompatTextViews.
 * Both inflate methods create the tree and hand it to bind. bind resolves each id in turn and
 * builds the binding only when every view exists. Otherwise it throws NullPointerException with
 * the resource name of the failing id.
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

public final class ProfileOrderItemConsultBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView proOrderBtnBuy;

  @NonNull
  public final AppCompatTextView proOrderSeparator;

  @NonNull
  public final AppCompatTextView proOrderTvBuyDate;

  @NonNull
  public final AppCompatTextView proOrderTvNum;

  @NonNull
  public final AppCompatTextView proOrderTvPrice;

  @NonNull
  public final AppCompatTextView proOrderTvSubTitle;

  @NonNull
  public final AppCompatTextView proOrderTvTitle;

  /**
   * Trusts its arguments. Unlike bind, it does not check for null or that the views share one
   * tree.
   */
  public ProfileOrderItemConsultBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView proOrderBtnBuy, @NonNull AppCompatTextView proOrderSeparator,
      @NonNull AppCompatTextView proOrderTvBuyDate, @NonNull AppCompatTextView proOrderTvNum,
      @NonNull AppCompatTextView proOrderTvPrice, @NonNull AppCompatTextView proOrderTvSubTitle,
      @NonNull AppCompatTextView proOrderTvTitle) {
    this.rootView = rootView;
    this.proOrderBtnBuy = proOrderBtnBuy;
    this.proOrderSeparator = proOrderSeparator;
    this.proOrderTvBuyDate = proOrderTvBuyDate;
    this.proOrderTvNum = proOrderTvNum;
    this.proOrderTvPrice = proOrderTvPrice;
    this.proOrderTvSubTitle = proOrderTvSubTitle;
    this.proOrderTvTitle = proOrderTvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent layout params. Callers that need the layout_
   * attributes applied should use the three-argument form with a parent.
   */
  @NonNull
  public static ProfileOrderItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOrderItemConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while always passing false lets LayoutInflater create layout params that match
    // parent, without attaching the view during inflation. Attaching happens only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_order_item_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an RConstraintLayout that has every id below it. Lookups run buy button,
   * separator, buy date, number, price, subtitle, title.
   */
  @NonNull
  public static ProfileOrderItemConsultBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw below can read the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.pro_order_btn_buy;
      RTextView proOrderBtnBuy = ViewBindings.findChildViewById(rootView, id);
      // A break jumps straight to the throw, so the remaining ids are skipped and only the first
      // gap is reported.
      if (proOrderBtnBuy == null) {
        break missingId;
      }

      id = R.id.pro_order_separator;
      AppCompatTextView proOrderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (proOrderSeparator == null) {
        break missingId;
      }

      id = R.id.pro_order_tv_buy_date;
      AppCompatTextView proOrderTvBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (proOrderTvBuyDate == null) {
        break missingId;
      }

      id = R.id.pro_order_tv_num;
      AppCompatTextView proOrderTvNum = ViewBindings.findChildViewById(rootView, id);
      if (proOrderTvNum == null) {
        break missingId;
      }

      id = R.id.pro_order_tv_price;
      AppCompatTextView proOrderTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (proOrderTvPrice == null) {
        break missingId;
      }

      id = R.id.pro_order_tv_sub_title;
      AppCompatTextView proOrderTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderTvSubTitle == null) {
        break missingId;
      }

      id = R.id.pro_order_tv_title;
      AppCompatTextView proOrderTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderTvTitle == null) {
        break missingId;
      }

      return new ProfileOrderItemConsultBinding((RConstraintLayout) rootView, proOrderBtnBuy,
          proOrderSeparator, proOrderTvBuyDate, proOrderTvNum, proOrderTvPrice, proOrderTvSubTitle,
          proOrderTvTitle);
    }
    // Example: if the first three views are found but pro_order_tv_num is missing, id equals
    // R.id.pro_order_tv_num and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
