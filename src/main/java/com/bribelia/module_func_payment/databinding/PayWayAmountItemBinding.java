/*
 * Gives typed access to the title and content RTextViews of the pay_way_amount_item layout, whose
 * root is an RConstraintLayout. inflate builds the layout and passes its root to bind. bind either
 * returns a complete binding or throws, naming the missing view.
 */
package com.bribelia.module_func_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_payment.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class PayWayAmountItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView payAmountContent;

  @NonNull
  public final RTextView payAmountTitle;

  public PayWayAmountItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView payAmountContent, @NonNull RTextView payAmountTitle) {
    this.rootView = rootView;
    this.payAmountContent = payAmountContent;
    this.payAmountTitle = payAmountTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWayAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWayAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the returned view is the layout root rather than the parent.
    // Attaching, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.pay_way_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWayAmountItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // pay_amount_content is checked before pay_amount_title, so if both are absent, the error
    // names pay_amount_content.
    missingId: {
      id = R.id.pay_amount_content;
      RTextView payAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (payAmountContent == null) {
        break missingId;
      }

      id = R.id.pay_amount_title;
      RTextView payAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTitle == null) {
        break missingId;
      }

      // The root must be an RConstraintLayout for this cast to succeed, because getRoot is
      // declared with that type.
      return new PayWayAmountItemBinding((RConstraintLayout) rootView, payAmountContent,
          payAmountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
