/*
 * Binds service_fragment_child_tutor, a ConstraintLayout holding a SwipeRefreshLayout and a
 * ByRecyclerView. inflate builds the view tree, and bind looks up the refresh layout and then the
 * list by id. The binding is created only when both exist, so a caller either receives every view
 * or gets an exception naming the first absent id.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

import me.jingbin.library.ByRecyclerView;

public final class ServiceFragmentChildTutorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout serviceRefreshTutor;

  @NonNull
  public final ByRecyclerView serviceRlvTutor;

  public ServiceFragmentChildTutorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout serviceRefreshTutor, @NonNull ByRecyclerView serviceRlvTutor) {
    this.rootView = rootView;
    this.serviceRefreshTutor = serviceRefreshTutor;
    this.serviceRlvTutor = serviceRlvTutor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentChildTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentChildTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, which keeps the returned view the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.service_fragment_child_tutor, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent, otherwise
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentChildTutorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Checked before the list, so with both views missing the exception reports
      // service_refresh_tutor.
      id = R.id.service_refresh_tutor;
      SwipeRefreshLayout serviceRefreshTutor = ViewBindings.findChildViewById(rootView, id);
      if (serviceRefreshTutor == null) {
        break missingId;
      }

      id = R.id.service_rlv_tutor;
      ByRecyclerView serviceRlvTutor = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvTutor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ServiceFragmentChildTutorBinding((ConstraintLayout) rootView, serviceRefreshTutor,
          serviceRlvTutor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
