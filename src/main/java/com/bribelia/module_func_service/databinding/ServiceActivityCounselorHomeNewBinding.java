/*
 * Exposes the views of the service_activity_counselor_home_new layout as typed final fields for
 * the screen that shows it. inflate creates the tree from the layout resource, optionally adds it
 * to a parent, and passes the root to bind. bind resolves every field by id and only then calls
 * the constructor. Because bind either finds all seven child views or throws, callers do not
 * null-check the fields of an instance it returns.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

public final class ServiceActivityCounselorHomeNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvDiscountMore;

  @NonNull
  public final RecyclerView serviceRlvCounselorHome;

  @NonNull
  public final AppCompatTextView serviceTvDiscount;

  @NonNull
  public final RTextView serviceTvPayNow;

  @NonNull
  public final RTextView serviceTvPayNowBig;

  @NonNull
  public final AppCompatTextView serviceTvPrice;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View serviceViewHolderBottom;

  /**
   * Only stores the references; it does no lookup or check, so a caller using it outside bind must
   * pass views taken from the same tree.
   */
  public ServiceActivityCounselorHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvDiscountMore,
      @NonNull RecyclerView serviceRlvCounselorHome, @NonNull AppCompatTextView serviceTvDiscount,
      @NonNull RTextView serviceTvPayNow, @NonNull RTextView serviceTvPayNowBig,
      @NonNull AppCompatTextView serviceTvPrice, @NonNull View serviceViewHolderBottom) {
    this.rootView = rootView;
    this.serviceIvDiscountMore = serviceIvDiscountMore;
    this.serviceRlvCounselorHome = serviceRlvCounselorHome;
    this.serviceTvDiscount = serviceTvDiscount;
    this.serviceTvPayNow = serviceTvPayNow;
    this.serviceTvPayNowBig = serviceTvPayNowBig;
    this.serviceTvPrice = serviceTvPrice;
    this.serviceViewHolderBottom = serviceViewHolderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityCounselorHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityCounselorHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_activity_counselor_home_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityCounselorHomeNewBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order written. Example: if service_tv_pay_now_big is absent,
    // the first four succeed, id becomes service_tv_pay_now_big, the break fires, and the price
    // and bottom-holder lookups are never made.
    missingId: {
      id = R.id.service_iv_discount_more;
      // findChildViewById is generic, so its result takes the variable's declared type; if the
      // layout held a different view class under this id, the failure would show as a
      // ClassCastException at this assignment, not as a null.
      AppCompatImageView serviceIvDiscountMore = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvDiscountMore == null) {
        break missingId;
      }

      id = R.id.service_rlv_counselor_home;
      RecyclerView serviceRlvCounselorHome = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvCounselorHome == null) {
        break missingId;
      }

      id = R.id.service_tv_discount;
      AppCompatTextView serviceTvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDiscount == null) {
        break missingId;
      }

      id = R.id.service_tv_pay_now;
      RTextView serviceTvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPayNow == null) {
        break missingId;
      }

      id = R.id.service_tv_pay_now_big;
      RTextView serviceTvPayNowBig = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPayNowBig == null) {
        break missingId;
      }

      id = R.id.service_tv_price;
      AppCompatTextView serviceTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPrice == null) {
        break missingId;
      }

      id = R.id.service_view_holder_bottom;
      View serviceViewHolderBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewHolderBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type or
      // this line throws ClassCastException.
      return new ServiceActivityCounselorHomeNewBinding((ConstraintLayout) rootView,
          serviceIvDiscountMore, serviceRlvCounselorHome, serviceTvDiscount, serviceTvPayNow,
          serviceTvPayNowBig, serviceTvPrice, serviceViewHolderBottom);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
