/*
 * Wraps the service_item_holder_schedule_child layout: a ConstraintLayout root, three RView
 * children and a text view, exposed as final fields. bind checks the four ids in order, and both
 * inflate overloads go through it. The first id it cannot find is turned into its resource name
 * and thrown in a NullPointerException, so a returned instance always has every field set.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RView;

public final class ServiceItemHolderScheduleChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RView serviceSvTimeBooked;

  @NonNull
  public final RView serviceSvTimeNormal;

  @NonNull
  public final RView serviceSvTimeSelected;

  @NonNull
  public final AppCompatTextView serviceTvTime;

  /**
   * Takes the views as given; only bind checks them against the layout.
   */
  public ServiceItemHolderScheduleChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView serviceSvTimeBooked, @NonNull RView serviceSvTimeNormal,
      @NonNull RView serviceSvTimeSelected, @NonNull AppCompatTextView serviceTvTime) {
    this.rootView = rootView;
    this.serviceSvTimeBooked = serviceSvTimeBooked;
    this.serviceSvTimeNormal = serviceSvTimeNormal;
    this.serviceSvTimeSelected = serviceSvTimeSelected;
    this.serviceTvTime = serviceTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderScheduleChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderScheduleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the root is attached afterwards through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_holder_schedule_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderScheduleChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order, so if both service_sv_time_booked and service_tv_time are missing,
      // the error names service_sv_time_booked.
      id = R.id.service_sv_time_booked;
      RView serviceSvTimeBooked = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvTimeBooked == null) {
        break missingId;
      }

      id = R.id.service_sv_time_normal;
      RView serviceSvTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvTimeNormal == null) {
        break missingId;
      }

      id = R.id.service_sv_time_selected;
      RView serviceSvTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvTimeSelected == null) {
        break missingId;
      }

      id = R.id.service_tv_time;
      AppCompatTextView serviceTvTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTime == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed, and it requires the root to be a
      // ConstraintLayout.
      return new ServiceItemHolderScheduleChildBinding((ConstraintLayout) rootView,
          serviceSvTimeBooked, serviceSvTimeNormal, serviceSvTimeSelected, serviceTvTime);
    }
    // Converts the failing numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
