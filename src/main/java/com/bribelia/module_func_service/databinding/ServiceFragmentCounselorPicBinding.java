/*
 * Wraps the service_fragment_counselor_pic layout so callers reach its root ConstraintLayout and
 * its one image view through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which either returns a holder with both fields set or throws when the
 * image view is absent.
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

public final class ServiceFragmentCounselorPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvDoctorPic;

  public ServiceFragmentCounselorPicBinding(@NonNull ConstraintLayout rootView,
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
  public static ServiceFragmentCounselorPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentCounselorPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.service_fragment_counselor_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentCounselorPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_iv_doctor_pic;
      AppCompatImageView serviceIvDoctorPic = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvDoctorPic == null) {
        // Leaving the labeled block skips the constructor, and id still holds the failed lookup,
        // which the lines after the block turn into a resource name.
        break missingId;
      }

      return new ServiceFragmentCounselorPicBinding((ConstraintLayout) rootView,
          serviceIvDoctorPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
