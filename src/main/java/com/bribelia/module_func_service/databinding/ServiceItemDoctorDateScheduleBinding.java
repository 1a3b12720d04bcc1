/*
 * Binds the service_item_doctor_date_schedule layout, an RConstraintLayout root holding a linear
 * container, a title text and two RecyclerViews, and exposes each of them as a final field.
 * inflate creates the tree detached and attaches it if asked. bind then resolves the four
 * descendants in order and throws an exception naming the first one that is missing. The
 * RecyclerViews are handed back as found; this code sets no adapter or layout manager on them.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

public final class ServiceItemDoctorDateScheduleBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RLinearLayout serviceLlRoot;

  /**
   * Two separate lists sit under the same root. bind checks service_rlv_order_time before
   * service_rlv_schedule_time, so if both are absent the error names service_rlv_order_time.
   */
  @NonNull
  public final RecyclerView serviceRlvOrderTime;

  @NonNull
  public final RecyclerView serviceRlvScheduleTime;

  @NonNull
  public final AppCompatTextView serviceTvScheduleTitle;

  public ServiceItemDoctorDateScheduleBinding(@NonNull RConstraintLayout rootView,
      @NonNull RLinearLayout serviceLlRoot, @NonNull RecyclerView serviceRlvOrderTime,
      @NonNull RecyclerView serviceRlvScheduleTime,
      @NonNull AppCompatTextView serviceTvScheduleTitle) {
    this.rootView = rootView;
    this.serviceLlRoot = serviceLlRoot;
    this.serviceRlvOrderTime = serviceRlvOrderTime;
    this.serviceRlvScheduleTime = serviceRlvScheduleTime;
    this.serviceTvScheduleTitle = serviceTvScheduleTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemDoctorDateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout parameters even when attachToParent is false. It must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ServiceItemDoctorDateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_doctor_date_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDoctorDateScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves the failing ID in place for the
    // message below.
    missingId: {
      id = R.id.service_ll_root;
      RLinearLayout serviceLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceLlRoot == null) {
        break missingId;
      }

      id = R.id.service_rlv_order_time;
      RecyclerView serviceRlvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvOrderTime == null) {
        break missingId;
      }

      id = R.id.service_rlv_schedule_time;
      RecyclerView serviceRlvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvScheduleTime == null) {
        break missingId;
      }

      id = R.id.service_tv_schedule_title;
      AppCompatTextView serviceTvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvScheduleTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass. It throws a ClassCastException if the
      // root is not an RConstraintLayout.
      return new ServiceItemDoctorDateScheduleBinding((RConstraintLayout) rootView, serviceLlRoot,
          serviceRlvOrderTime, serviceRlvScheduleTime, serviceTvScheduleTitle);
    }
    // Only the first absent view, in the order of the lookups above, is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
