/*
 * Wraps an inflated service_item_doctor_empty layout in a holder whose final fields point at its
 * root ConstraintLayout and three views inside it, so callers reach them without repeated lookups.
 * Both inflate overloads end in bind, which looks up each child by id under the given root and
 * either builds the holder or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

/**
 * {@link androidx.viewbinding.ViewBinding} for R.layout.service_item_doctor_empty.
 */
public final class ServiceItemDoctorEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to each view it references, so
   * those views can be shown or hidden together.
   */
  @NonNull
  public final Group serviceGroupEmpty;

  @NonNull
  public final AppCompatImageView serviceIvEmptyView;

  @NonNull
  public final AppCompatTextView serviceTvEmptyDesc;

  public ServiceItemDoctorEmptyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group serviceGroupEmpty, @NonNull AppCompatImageView serviceIvEmptyView,
      @NonNull AppCompatTextView serviceTvEmptyDesc) {
    this.rootLayout = rootLayout;
    this.serviceGroupEmpty = serviceGroupEmpty;
    this.serviceIvEmptyView = serviceIvEmptyView;
    this.serviceTvEmptyDesc = serviceTvEmptyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ServiceItemDoctorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemDoctorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachToRoot stays
    // false; attaching is done by the addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.service_item_doctor_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDoctorEmptyBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    missingId: {
      id = R.id.service_group_empty;
      Group serviceGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroupEmpty == null) {
        break missingId;
      }

      id = R.id.service_iv_empty_view;
      AppCompatImageView serviceIvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvEmptyView == null) {
        break missingId;
      }

      id = R.id.service_tv_empty_desc;
      AppCompatTextView serviceTvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvEmptyDesc == null) {
        break missingId;
      }

      // The root is taken as given rather than looked up, and must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ServiceItemDoctorEmptyBinding((ConstraintLayout) rootView, serviceGroupEmpty,
          serviceIvEmptyView, serviceTvEmptyDesc);
    }
    // Example: if service_iv_empty_view is absent, the block is left with id still holding
    // R.id.service_iv_empty_view, so the message ends with its resource name in the form
    // package:id/service_iv_empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
