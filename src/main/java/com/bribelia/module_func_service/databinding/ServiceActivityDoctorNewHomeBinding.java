/*
 * Wraps the service_activity_doctor_new_home layout so callers reach its six child views as typed
 * final fields instead of repeated lookups. Both inflate overloads create the view tree and hand
 * it to bind. bind looks up each child by resource id in a fixed order and builds the holder only
 * when all six are present. A missing child stops binding at once with a NullPointerException that
 * names its id, so a caller never receives a holder with null fields.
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

public final class ServiceActivityDoctorNewHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final AppCompatImageView serviceIvBoxCheck;

  @NonNull
  public final RecyclerView serviceRlvDoctorHome;

  @NonNull
  public final RTextView serviceTvOrderAction;

  @NonNull
  public final AppCompatTextView serviceTvProtocol;

  @NonNull
  public final View serviceViewBottom;

  /**
   * Stores the given views without checking them; bind is the path that ensures none is null and
   * that all come from one tree.
   */
  public ServiceActivityDoctorNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomContainer,
      @NonNull AppCompatImageView serviceIvBoxCheck, @NonNull RecyclerView serviceRlvDoctorHome,
      @NonNull RTextView serviceTvOrderAction, @NonNull AppCompatTextView serviceTvProtocol,
      @NonNull View serviceViewBottom) {
    this.rootView = rootView;
    this.clBottomContainer = clBottomContainer;
    this.serviceIvBoxCheck = serviceIvBoxCheck;
    this.serviceRlvDoctorHome = serviceRlvDoctorHome;
    this.serviceTvOrderAction = serviceTvOrderAction;
    this.serviceTvProtocol = serviceTvProtocol;
    this.serviceViewBottom = serviceViewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ServiceActivityDoctorNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityDoctorNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout params, and the addView below
    // is the single attach step, done only when asked. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.service_activity_doctor_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityDoctorNewHomeBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.cl_bottom_container;
      ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = R.id.service_iv_box_check;
      AppCompatImageView serviceIvBoxCheck = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvBoxCheck == null) {
        break missingId;
      }

      id = R.id.service_rlv_doctor_home;
      RecyclerView serviceRlvDoctorHome = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvDoctorHome == null) {
        break missingId;
      }

      id = R.id.service_tv_order_action;
      RTextView serviceTvOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOrderAction == null) {
        break missingId;
      }

      id = R.id.service_tv_protocol;
      AppCompatTextView serviceTvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvProtocol == null) {
        break missingId;
      }

      id = R.id.service_view_bottom;
      View serviceViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewBottom == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ServiceActivityDoctorNewHomeBinding((ConstraintLayout) rootView, clBottomContainer,
          serviceIvBoxCheck, serviceRlvDoctorHome, serviceTvOrderAction, serviceTvProtocol,
          serviceViewBottom);
    }
    // Example: if both service_tv_protocol and service_view_bottom are absent, the protocol id was
    // checked first, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
