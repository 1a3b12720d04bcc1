/*
 * Binds the service_fragment_service_gather layout, a ConstraintLayout root with a TabLayout and a
 * ViewPager2 exposed as final fields. bind looks up service_tab before service_vp2 and creates the
 * holder only when both are found. The inflate overloads build the view tree and always finish
 * through bind.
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

public final class ServiceFragmentServiceGatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout serviceTab;

  @NonNull
  public final ViewPager2 serviceVp2;

  public ServiceFragmentServiceGatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout serviceTab, @NonNull ViewPager2 serviceVp2) {
    this.rootView = rootView;
    this.serviceTab = serviceTab;
    this.serviceVp2 = serviceVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentServiceGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater for layout params only. The view is attached afterwards by
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ServiceFragmentServiceGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_service_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentServiceGatherBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.service_tab;
      TabLayout serviceTab = ViewBindings.findChildViewById(rootView, id);
      if (serviceTab == null) {
        break missingId;
      }

      id = R.id.service_vp2;
      ViewPager2 serviceVp2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceVp2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ServiceFragmentServiceGatherBinding((ConstraintLayout) rootView, serviceTab,
          serviceVp2);
    }
    // If both children are missing, only service_tab is named, because the checks stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
