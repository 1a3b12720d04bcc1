/*
 * Wraps the service_item_holder_schedule layout, a FrameLayout holding a single RecyclerView.
 * inflate builds a detached tree and passes it to bind, which must find that RecyclerView or throw
 * a NullPointerException naming its id.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceItemHolderScheduleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView serviceRlvScheduleTime;

  public ServiceItemHolderScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView serviceRlvScheduleTime) {
    this.rootView = rootView;
    this.serviceRlvScheduleTime = serviceRlvScheduleTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, which is what bind casts; attaching through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.service_item_holder_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so the labelled block has a single exit to the throw.
      id = R.id.service_rlv_schedule_time;
      RecyclerView serviceRlvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvScheduleTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a FrameLayout.
      return new ServiceItemHolderScheduleBinding((FrameLayout) rootView, serviceRlvScheduleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
