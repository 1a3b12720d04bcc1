/*
 * Binds the schedule child title layout to typed references for its root ConstraintLayout, an icon
 * image and a name text. Callers either inflate the layout, which hands the new root straight to
 * bind, or pass an already inflated root to bind. Both routes look up the two children and stop
 * before constructing if either is absent, so a returned binding holds every view non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceItemHolderScheduleChildTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvScheduleIcon;

  @NonNull
  public final AppCompatTextView serviceTvScheduleName;

  public ServiceItemHolderScheduleChildTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvScheduleIcon,
      @NonNull AppCompatTextView serviceTvScheduleName) {
    this.rootView = rootView;
    this.serviceIvScheduleIcon = serviceIvScheduleIcon;
    this.serviceTvScheduleName = serviceTvScheduleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderScheduleChildTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderScheduleChildTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_holder_schedule_child_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderScheduleChildTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.service_iv_schedule_icon;
      AppCompatImageView serviceIvScheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvScheduleIcon == null) {
        break missingId;
      }

      id = R.id.service_tv_schedule_name;
      AppCompatTextView serviceTvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvScheduleName == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ServiceItemHolderScheduleChildTitleBinding((ConstraintLayout) rootView,
          serviceIvScheduleIcon, serviceTvScheduleName);
    }
    // If only the name text is absent, id still holds R.id.service_tv_schedule_name, so the
    // message ends with that resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
