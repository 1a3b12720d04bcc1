/*
 * Binds service_fragment_child_doctor_record_real, a ConstraintLayout holding a SwipeRefreshLayout
 * and a ByRecyclerView. Callers inflate or pass an existing root to bind, which resolves the
 * refresh layout and then the list by id. The binding exists only when both are found, so its
 * fields are never null.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

import me.jingbin.library.ByRecyclerView;

public final class ServiceFragmentChildDoctorRecordRealBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout serviceRefreshDoctorRecord;

  @NonNull
  public final ByRecyclerView serviceRlvDoctorRecord;

  public ServiceFragmentChildDoctorRecordRealBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout serviceRefreshDoctorRecord,
      @NonNull ByRecyclerView serviceRlvDoctorRecord) {
    this.rootView = rootView;
    this.serviceRefreshDoctorRecord = serviceRefreshDoctorRecord;
    this.serviceRlvDoctorRecord = serviceRlvDoctorRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentChildDoctorRecordRealBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentChildDoctorRecordRealBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root that bind needs; the parent, if
    // any, only supplies layout params here.
    View root = inflater.inflate(R.layout.service_fragment_child_doctor_record_real, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentChildDoctorRecordRealBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so when both views are missing the exception reports
      // service_refresh_doctor_record.
      id = R.id.service_refresh_doctor_record;
      SwipeRefreshLayout serviceRefreshDoctorRecord = ViewBindings.findChildViewById(rootView, id);
      if (serviceRefreshDoctorRecord == null) {
        break missingId;
      }

      id = R.id.service_rlv_doctor_record;
      ByRecyclerView serviceRlvDoctorRecord = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvDoctorRecord == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException is
      // thrown.
      return new ServiceFragmentChildDoctorRecordRealBinding((ConstraintLayout) rootView,
          serviceRefreshDoctorRecord, serviceRlvDoctorRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
