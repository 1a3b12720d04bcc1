/*
 * Binds the service_dialog_doctor_introduce layout, whose ConstraintLayout root holds a
 * RecyclerView, a close image and a title text, to final typed fields. The inflate overloads build
 * the layout and hand its root to bind. bind looks up the three children by id and throws if any
 * is absent. bind also accepts a view inflated elsewhere from the same layout.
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

public final class ServiceDialogDoctorIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView doctorRecycler;

  @NonNull
  public final AppCompatImageView serviceIvClose;

  @NonNull
  public final AppCompatTextView serviceTvTitle;

  public ServiceDialogDoctorIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView doctorRecycler, @NonNull AppCompatImageView serviceIvClose,
      @NonNull AppCompatTextView serviceTvTitle) {
    this.rootView = rootView;
    this.doctorRecycler = doctorRecycler;
    this.serviceIvClose = serviceIvClose;
    this.serviceTvTitle = serviceTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDialogDoctorIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogDoctorIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is done separately
    // below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.service_dialog_doctor_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogDoctorIntroduceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order doctor_recycler, service_iv_close, service_tv_title. The first
      // one missing leaves the block with id still set to its id, and the later ones are never
      // searched.
      id = R.id.doctor_recycler;
      RecyclerView doctorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecycler == null) {
        break missingId;
      }

      id = R.id.service_iv_close;
      AppCompatImageView serviceIvClose = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvClose == null) {
        break missingId;
      }

      id = R.id.service_tv_title;
      AppCompatTextView serviceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the type of the rootView
      // field. Any other root type throws ClassCastException here.
      return new ServiceDialogDoctorIntroduceBinding((ConstraintLayout) rootView, doctorRecycler,
          serviceIvClose, serviceTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
