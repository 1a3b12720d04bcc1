/*
 * Binds service_fragment_child_record, a ConstraintLayout holding a TabLayout and a ViewPager2.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, then
 * call bind. bind resolves the tab layout and the pager in that order and throws naming the first
 * id not found.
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

public final class ServiceFragmentChildRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout serviceTabTutorRecord;

  @NonNull
  public final ViewPager2 serviceVp2;

  public ServiceFragmentChildRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ServiceFragmentChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_child_record, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, since the add
    // is done manually.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentChildRecordBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The pager is only searched once the tab layout is found, so a layout missing both reports
      // service_tab_tutor_record.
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

      // Both children are non-null by this point; the cast still throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ServiceFragmentChildRecordBinding((ConstraintLayout) rootView,
          serviceTabTutorRecord, serviceVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
