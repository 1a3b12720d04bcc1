/*
 * Binds service_fragment_child_doctor_record, a ConstraintLayout holding a TabLayout and a
 * ViewPager2. bind finds the tab layout, then the pager, and only builds the binding when both
 * exist. The same ids and field names appear in ServiceFragmentChildRecordBinding, but each class
 * inflates its own layout resource.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_func_service.R;

public final class ServiceFragmentChildDoctorRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout serviceTabTutorRecord;

  @NonNull
  public final ViewPager2 serviceVp2;

  public ServiceFragmentChildDoctorRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout serviceTabTutorRecord, @NonNull ViewPager2 serviceVp2) {
    this.rootView = rootView;
    this.serviceTabTutorRecord = serviceTabTutorRecord;
    this.serviceVp2 = serviceVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentChildDoctorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving layout params unset until the view is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentChildDoctorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so the returned view is the layout root. If attachToParent is
    // true the root is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.service_fragment_child_doctor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentChildDoctorRecordBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      // With both views absent, the message names service_tab_tutor_record, as it is checked
      // first.
      id = R.id.service_tab_tutor_record;
      TabLayout serviceTabTutorRecord = ViewBindings.findChildViewById(rootView, id);
      if (serviceTabTutorRecord == null) {
        break missingId;
      }

      id = R.id.service_vp2;
      ViewPager2 serviceVp2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceVp2 == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new ServiceFragmentChildDoctorRecordBinding((ConstraintLayout) rootView,
          serviceTabTutorRecord, serviceVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
