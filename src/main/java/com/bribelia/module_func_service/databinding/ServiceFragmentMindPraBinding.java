/*
 * Binds the two required children of the service_fragment_mind_pra layout, a SwipeRefreshLayout
 * and a RecyclerView, to final fields beside the ConstraintLayout root. The inflate overloads
 * create the view tree and hand it to bind. bind checks the refresh view first and the list second
 * before building the holder, so a layout missing both reports only the refresh view.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceFragmentMindPraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout serviceRefreshView;

  @NonNull
  public final RecyclerView serviceRlvMindPra;

  public ServiceFragmentMindPraBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout serviceRefreshView, @NonNull RecyclerView serviceRlvMindPra) {
    this.rootView = rootView;
    this.serviceRefreshView = serviceRefreshView;
    this.serviceRlvMindPra = serviceRlvMindPra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentMindPraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when attachToParent is false; passing true with a null
   * parent throws from addView.
   */
  @NonNull
  public static ServiceFragmentMindPraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_mind_pra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentMindPraBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.service_refresh_view;
      SwipeRefreshLayout serviceRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRefreshView == null) {
        break missingId;
      }

      id = R.id.service_rlv_mind_pra;
      RecyclerView serviceRlvMindPra = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvMindPra == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new ServiceFragmentMindPraBinding((ConstraintLayout) rootView, serviceRefreshView,
          serviceRlvMindPra);
    }
    // If only service_rlv_mind_pra is absent, id still holds that lookup, and the message ends
    // with its full resource name in package:id/service_rlv_mind_pra form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
