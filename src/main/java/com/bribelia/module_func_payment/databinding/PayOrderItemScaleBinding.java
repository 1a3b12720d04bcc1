/*
 * Binds the three child views of the pay_order_item_scale layout to final fields. inflate creates
 * the view and passes it to bind, which looks up the ids in order. bind returns a binding only
 * when all of them are found; otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.bribelia.module_func_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_payment.R;

public final class PayOrderItemScaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView payScaleItemLine;

  @NonNull
  public final AppCompatTextView payScaleItemTitle;

  @NonNull
  public final AppCompatTextView payScaleItemTvPrice;

  /**
   * Keeps the references exactly as passed. Only bind ensures that none of them is null.
   */
  public PayOrderItemScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payScaleItemLine, @NonNull AppCompatTextView payScaleItemTitle,
      @NonNull AppCompatTextView payScaleItemTvPrice) {
    this.rootView = rootView;
    this.payScaleItemLine = payScaleItemLine;
    this.payScaleItemTitle = payScaleItemTitle;
    this.payScaleItemTvPrice = payScaleItemTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderItemScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params. The add below precedes bind, so a failing
    // bind leaves the root already attached.
    View root = inflater.inflate(R.layout.pay_order_item_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderItemScaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The line view only needs to be a TextView, while the title and price must be
      // AppCompatTextView.
      id = R.id.pay_scale_item_line;
      TextView payScaleItemLine = ViewBindings.findChildViewById(rootView, id);
      if (payScaleItemLine == null) {
        break missingId;
      }

      id = R.id.pay_scale_item_title;
      AppCompatTextView payScaleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (payScaleItemTitle == null) {
        break missingId;
      }

      // If the price view is the only one absent, id now holds pay_scale_item_tv_price and the
      // message names it.
      id = R.id.pay_scale_item_tv_price;
      AppCompatTextView payScaleItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (payScaleItemTvPrice == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException after every lookup has passed.
      return new PayOrderItemScaleBinding((ConstraintLayout) rootView, payScaleItemLine,
          payScaleItemTitle, payScaleItemTvPrice);
    }
    // Converts the failed id into its resource name so the message names a layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
