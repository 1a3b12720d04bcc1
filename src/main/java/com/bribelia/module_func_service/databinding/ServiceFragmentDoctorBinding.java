/*
 * Binds service_fragment_doctor, exposing its root ConstraintLayout, empty and normal Groups, a
 * SubsamplingScaleImageView, a NestedScrollView, a TabLayout, an RTextView, a ViewPager2 and a
 * NestedScrollableHost. inflate produces the tree and delegates to bind, which resolves the eight
 * child views one by one and builds the holder only when all are present. A returned instance
 * therefore has every field set. A layout that lacks any of these ids fails at bind time with the
 * first missing id's name rather than later, when a field is used.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_business_base.widget.NestedScrollableHost;
import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

public final class ServiceFragmentDoctorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group serviceGroupEmpty;

  @NonNull
  public final Group serviceGroupNormal;

  @NonNull
  public final SubsamplingScaleImageView serviceLargePic;

  @NonNull
  public final NestedScrollView serviceNsv;

  @NonNull
  public final TabLayout serviceTabTutor;

  @NonNull
  public final RTextView serviceTvAction;

  /**
   * serviceVp2 and serviceVp2Parent are found independently by id. bind does not check how the two
   * are nested relative to each other.
   */
  @NonNull
  public final ViewPager2 serviceVp2;

  @NonNull
  public final NestedScrollableHost serviceVp2Parent;

  public ServiceFragmentDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group serviceGroupEmpty, @NonNull Group serviceGroupNormal,
      @NonNull SubsamplingScaleImageView serviceLargePic, @NonNull NestedScrollView serviceNsv,
      @NonNull TabLayout serviceTabTutor, @NonNull RTextView serviceTvAction,
      @NonNull ViewPager2 serviceVp2, @NonNull NestedScrollableHost serviceVp2Parent) {
    this.rootView = rootView;
    this.serviceGroupEmpty = serviceGroupEmpty;
    this.serviceGroupNormal = serviceGroupNormal;
    this.serviceLargePic = serviceLargePic;
    this.serviceNsv = serviceNsv;
    this.serviceTabTutor = serviceTabTutor;
    this.serviceTvAction = serviceTvAction;
    this.serviceVp2 = serviceVp2;
    this.serviceVp2Parent = serviceVp2Parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params from its XML are not applied, so a caller
    // adding the root to a container afterwards must provide params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_doctor, parent, false);
    // Attaching happens here instead of inside the inflater, after a detached inflate, so
    // attachToParent true is only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so a break carries the first missing one. For
    // example, if service_tab_tutor is absent, four lookups have succeeded, id equals
    // R.id.service_tab_tutor, and the action text, pager and host are never searched.
    missingId: {
      id = R.id.service_group_empty;
      Group serviceGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroupEmpty == null) {
        break missingId;
      }

      id = R.id.service_group_normal;
      Group serviceGroupNormal = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroupNormal == null) {
        break missingId;
      }

      id = R.id.service_large_pic;
      SubsamplingScaleImageView serviceLargePic = ViewBindings.findChildViewById(rootView, id);
      if (serviceLargePic == null) {
        break missingId;
      }

      id = R.id.service_nsv;
      NestedScrollView serviceNsv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNsv == null) {
        break missingId;
      }

      id = R.id.service_tab_tutor;
      TabLayout serviceTabTutor = ViewBindings.findChildViewById(rootView, id);
      if (serviceTabTutor == null) {
        break missingId;
      }

      id = R.id.service_tv_action;
      RTextView serviceTvAction = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvAction == null) {
        break missingId;
      }

      id = R.id.service_vp2;
      ViewPager2 serviceVp2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceVp2 == null) {
        break missingId;
      }

      id = R.id.service_vp2_parent;
      NestedScrollableHost serviceVp2Parent = ViewBindings.findChildViewById(rootView, id);
      if (serviceVp2Parent == null) {
        break missingId;
      }

      // Reached only with all eight views found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ServiceFragmentDoctorBinding((ConstraintLayout) rootView, serviceGroupEmpty,
          serviceGroupNormal, serviceLargePic, serviceNsv, serviceTabTutor, serviceTvAction,
          serviceVp2, serviceVp2Parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
