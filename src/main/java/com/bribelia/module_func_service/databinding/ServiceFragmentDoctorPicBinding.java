/*
 * Binds service_fragment_doctor_pic, whose only required child is the image view
 * service_iv_doctor_pic under a root ConstraintLayout. Both inflate overloads end in bind, which
 * either returns a holder with both fields set or throws.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceFragmentDoctorPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvDoctorPic;

  public ServiceFragmentDoctorPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvDoctorPic) {
    this.rootView = rootView;
    this.serviceIvDoctorPic = serviceIvDoctorPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentDoctorPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentDoctorPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attaching disabled; the addView
    // below performs the attach, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.service_fragment_doctor_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentDoctorPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_iv_doctor_pic;
      AppCompatImageView serviceIvDoctorPic = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvDoctorPic == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is another type, so the layout's
      // root must stay a ConstraintLayout for bind to succeed.
      return new ServiceFragmentDoctorPicBinding((ConstraintLayout) rootView, serviceIvDoctorPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is in package:type/entry form, so the message ends in
    // id/service_iv_doctor_pic, the only view this bind can report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
