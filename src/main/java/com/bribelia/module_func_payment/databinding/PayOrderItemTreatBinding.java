/*
 * Holds typed references to the title, line, number, price and type views of the
 * pay_order_item_treat layout, so callers avoid repeated id lookups. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up each child by id and throws if one is
 * absent; otherwise it calls the constructor. bind can also wrap a root that already exists, and
 * getRoot returns that same root typed as ConstraintLayout.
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

public final class PayOrderItemTreatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView payTreatItemLine;

  @NonNull
  public final AppCompatTextView payTreatItemTitle;

  @NonNull
  public final AppCompatTextView payTreatItemTvNum;

  @NonNull
  public final AppCompatTextView payTreatItemTvPrice;

  @NonNull
  public final AppCompatTextView payTreatItemTvType;

  public PayOrderItemTreatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payTreatItemLine, @NonNull AppCompatTextView payTreatItemTitle,
      @NonNull AppCompatTextView payTreatItemTvNum,
      @NonNull AppCompatTextView payTreatItemTvPrice,
      @NonNull AppCompatTextView payTreatItemTvType) {
    this.rootView = rootView;
    this.payTreatItemLine = payTreatItemLine;
    this.payTreatItemTitle = payTreatItemTitle;
    this.payTreatItemTvNum = payTreatItemTvNum;
    this.payTreatItemTvPrice = payTreatItemTvPrice;
    this.payTreatItemTvType = payTreatItemTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderItemTreatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderItemTreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. With a parent, the inflater still builds matching
    // layout params, but it returns the inflated root instead of the parent, and bind needs that
    // root. Attaching then happens on the next lines through parent.addView, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_order_item_treat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderItemTreatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each search, so a break leaves it holding the first absent view in this
    // order. If only pay_treat_item_tv_num is missing, the message ends with its resource name in
    // package:id/entry form.
    missingId: {
      id = R.id.pay_treat_item_line;
      TextView payTreatItemLine = ViewBindings.findChildViewById(rootView, id);
      if (payTreatItemLine == null) {
        break missingId;
      }

      id = R.id.pay_treat_item_title;
      AppCompatTextView payTreatItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTreatItemTitle == null) {
        break missingId;
      }

      id = R.id.pay_treat_item_tv_num;
      AppCompatTextView payTreatItemTvNum = ViewBindings.findChildViewById(rootView, id);
      if (payTreatItemTvNum == null) {
        break missingId;
      }

      id = R.id.pay_treat_item_tv_price;
      AppCompatTextView payTreatItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (payTreatItemTvPrice == null) {
        break missingId;
      }

      id = R.id.pay_treat_item_tv_type;
      AppCompatTextView payTreatItemTvType = ViewBindings.findChildViewById(rootView, id);
      if (payTreatItemTvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root fails here with a
      // ClassCastException.
      return new PayOrderItemTreatBinding((ConstraintLayout) rootView, payTreatItemLine,
          payTreatItemTitle, payTreatItemTvNum, payTreatItemTvPrice, payTreatItemTvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
