/*
 * Binds a layout with an RConstraintLayout root and three required children: a RecyclerView, a
 * title text view and an RView. Both inflate methods pass the new tree to bind, which finds each
 * child by id in the same order as the fields. Bind throws a NullPointerException naming the first
 * child that is absent; otherwise it returns an object whose fields never change.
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
import com.ruffian.library.widget.RView;

public final class ServiceItemSubscribeTypeOrderBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RecyclerView serviceRlvFamily;

  @NonNull
  public final AppCompatTextView serviceTvScheduleTitle;

  @NonNull
  public final RView serviceViewSchedule;

  public ServiceItemSubscribeTypeOrderBinding(@NonNull RConstraintLayout rootView,
      @NonNull RecyclerView serviceRlvFamily, @NonNull AppCompatTextView serviceTvScheduleTitle,
      @NonNull RView serviceViewSchedule) {
    this.rootView = rootView;
    this.serviceRlvFamily = serviceRlvFamily;
    this.serviceTvScheduleTitle = serviceTvScheduleTitle;
    this.serviceViewSchedule = serviceViewSchedule;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemSubscribeTypeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemSubscribeTypeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment optional while still deriving
    // the root's LayoutParams from parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_subscribe_type_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemSubscribeTypeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Assigned before the lookup so that, if this list is missing, the message after the block
      // names this id. For example, with only service_view_schedule absent, the first two checks
      // pass and id ends as R.id.service_view_schedule.
      id = R.id.service_rlv_family;
      RecyclerView serviceRlvFamily = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvFamily == null) {
        break missingId;
      }

      id = R.id.service_tv_schedule_title;
      AppCompatTextView serviceTvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.service_view_schedule;
      RView serviceViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewSchedule == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast comes last, so a wrong root
      // class shows up as ClassCastException rather than a missing-view error.
      return new ServiceItemSubscribeTypeOrderBinding((RConstraintLayout) rootView,
          serviceRlvFamily, serviceTvScheduleTitle, serviceViewSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
