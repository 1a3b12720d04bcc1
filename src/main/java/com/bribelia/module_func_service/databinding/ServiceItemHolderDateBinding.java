/*
 * Keeps typed references to the three required child views of the service_item_holder_date layout.
 * The inflate methods build that layout and hand its root to bind, which looks up each child by
 * id. bind either returns a complete binding or throws, naming the first child it could not find.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RView;

public final class ServiceItemHolderDateBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as a ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView serviceRlvOrderTime;

  @NonNull
  public final AppCompatTextView serviceTvOrderTime;

  @NonNull
  public final RView serviceViewTimeParent;

  public ServiceItemHolderDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView serviceRlvOrderTime, @NonNull AppCompatTextView serviceTvOrderTime,
      @NonNull RView serviceViewTimeParent) {
    this.rootView = rootView;
    this.serviceRlvOrderTime = serviceRlvOrderTime;
    this.serviceTvOrderTime = serviceTvOrderTime;
    this.serviceViewTimeParent = serviceViewTimeParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below instead. A true flag
    // with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.service_item_holder_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the id that was not found.
    int id;
    // For example, if only service_view_time_parent is missing, the first two lookups succeed, the
    // third breaks, and id still equals R.id.service_view_time_parent for the message.
    missingId: {
      id = R.id.service_rlv_order_time;
      RecyclerView serviceRlvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvOrderTime == null) {
        break missingId;
      }

      id = R.id.service_tv_order_time;
      AppCompatTextView serviceTvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOrderTime == null) {
        break missingId;
      }

      id = R.id.service_view_time_parent;
      RView serviceViewTimeParent = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewTimeParent == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, and it fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ServiceItemHolderDateBinding((ConstraintLayout) rootView, serviceRlvOrderTime,
          serviceTvOrderTime, serviceViewTimeParent);
    }
    // Yields a message such as "Missing required view with ID: package:id/service_tv_order_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
