/*
 * Binds the three child views of the pay_order_item_check layout to final fields. inflate builds
 * the view and hands it to bind, which looks up each id in order. bind throws a
 * NullPointerException naming the first id it cannot find, so a binding it returns has every field
 * set.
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

public final class PayOrderItemCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView payCheckItemLine;

  @NonNull
  public final AppCompatTextView payCheckItemTitle;

  @NonNull
  public final AppCompatTextView payCheckItemTvPrice;

  /**
   * Assigns the arguments without checks, so non-null fields are guaranteed only for instances
   * built through bind.
   */
  public PayOrderItemCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payCheckItemLine, @NonNull AppCompatTextView payCheckItemTitle,
      @NonNull AppCompatTextView payCheckItemTvPrice) {
    this.rootView = rootView;
    this.payCheckItemLine = payCheckItemLine;
    this.payCheckItemTitle = payCheckItemTitle;
    this.payCheckItemTvPrice = payCheckItemTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params. The add below runs before bind, so if
    // bind throws, the root is already in parent.
    View root = inflater.inflate(R.layout.pay_order_item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderItemCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This view is looked up as a plain TextView, so any TextView subclass under
      // pay_check_item_line passes. The other two lookups require AppCompatTextView.
      id = R.id.pay_check_item_line;
      TextView payCheckItemLine = ViewBindings.findChildViewById(rootView, id);
      if (payCheckItemLine == null) {
        break missingId;
      }

      id = R.id.pay_check_item_title;
      AppCompatTextView payCheckItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (payCheckItemTitle == null) {
        break missingId;
      }

      // With several ids missing, only the first in this order is reported. For example, if the
      // title and the price are both absent, the message names pay_check_item_title.
      id = R.id.pay_check_item_tv_price;
      AppCompatTextView payCheckItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (payCheckItemTvPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all three lookups have succeeded.
      return new PayOrderItemCheckBinding((ConstraintLayout) rootView, payCheckItemLine,
          payCheckItemTitle, payCheckItemTvPrice);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
