/*
 * Binds the service_fragment_school layout: a ConstraintLayout root holding a SmartRefreshLayout
 * and a RecyclerView, each exposed as a final field. inflate creates the views and delegates to
 * bind, which requires school_refresh and then service_school_recycler to be present before
 * constructing the holder.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ServiceFragmentSchoolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refresh container from the SmartRefreshLayout library, not the AndroidX SwipeRefreshLayout
   * used by the refresh fields of the other bindings in this package.
   */
  @NonNull
  public final SmartRefreshLayout schoolRefresh;

  @NonNull
  public final RecyclerView serviceSchoolRecycler;

  public ServiceFragmentSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout schoolRefresh, @NonNull RecyclerView serviceSchoolRecycler) {
    this.rootView = rootView;
    this.schoolRefresh = schoolRefresh;
    this.serviceSchoolRecycler = serviceSchoolRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the later addView, since the inflater always gets attach false; a
   * true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static ServiceFragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentSchoolBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.school_refresh;
      SmartRefreshLayout schoolRefresh = ViewBindings.findChildViewById(rootView, id);
      if (schoolRefresh == null) {
        break missingId;
      }

      id = R.id.service_school_recycler;
      RecyclerView serviceSchoolRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceSchoolRecycler == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other type throws ClassCastException here rather than
      // the missing-view exception.
      return new ServiceFragmentSchoolBinding((ConstraintLayout) rootView, schoolRefresh,
          serviceSchoolRecycler);
    }
    // With school_refresh present but the recycler absent, id equals R.id.service_school_recycler
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
