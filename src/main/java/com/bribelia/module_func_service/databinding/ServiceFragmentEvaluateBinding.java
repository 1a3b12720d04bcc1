/*
 * Binds the views of the service_fragment_evaluate layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up five required children by id in a fixed order and constructs the holder only after
 * all five are found. The first missing child ends the lookup with a NullPointerException.
 * Instances keep no state beyond the view references set once in the constructor.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceFragmentEvaluateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView serviceEvaluateRecycler;

  @NonNull
  public final SwipeRefreshLayout serviceEvaluateRefresh;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references, and
   * serviceGroupNormal works the same way.
   */
  @NonNull
  public final Group serviceGroupEmpty;

  @NonNull
  public final Group serviceGroupNormal;

  @NonNull
  public final FrameLayout serviceNsv;

  public ServiceFragmentEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView serviceEvaluateRecycler,
      @NonNull SwipeRefreshLayout serviceEvaluateRefresh, @NonNull Group serviceGroupEmpty,
      @NonNull Group serviceGroupNormal, @NonNull FrameLayout serviceNsv) {
    this.rootView = rootView;
    this.serviceEvaluateRecycler = serviceEvaluateRecycler;
    this.serviceEvaluateRefresh = serviceEvaluateRefresh;
    this.serviceGroupEmpty = serviceGroupEmpty;
    this.serviceGroupNormal = serviceGroupNormal;
    this.serviceNsv = serviceNsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent with attach set to false, so parent's layout params
   * reach the root but the root is not yet added. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ServiceFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.service_evaluate_recycler;
      RecyclerView serviceEvaluateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluateRecycler == null) {
        break missingId;
      }

      id = R.id.service_evaluate_refresh;
      SwipeRefreshLayout serviceEvaluateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluateRefresh == null) {
        break missingId;
      }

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

      id = R.id.service_nsv;
      FrameLayout serviceNsv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNsv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ServiceFragmentEvaluateBinding((ConstraintLayout) rootView,
          serviceEvaluateRecycler, serviceEvaluateRefresh, serviceGroupEmpty, serviceGroupNormal,
          serviceNsv);
    }
    // For example, a layout missing only service_nsv yields "Missing required view with ID: "
    // followed by its full name in package:id/service_nsv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
