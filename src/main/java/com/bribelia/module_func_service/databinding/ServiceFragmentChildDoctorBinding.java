/*
 * Binds service_fragment_child_doctor, a ConstraintLayout holding a SwipeRefreshLayout and a
 * ByRecyclerView. inflate produces the view tree, and bind resolves both children by id, refresh
 * layout first, returning the binding only when both exist. The caller attaches the returned root
 * itself unless attachToParent is set.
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

public final class ServiceFragmentChildDoctorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout serviceRefreshDoctor;

  @NonNull
  public final ByRecyclerView serviceRlvDoctor;

  public ServiceFragmentChildDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout serviceRefreshDoctor, @NonNull ByRecyclerView serviceRlvDoctor) {
    this.rootView = rootView;
    this.serviceRefreshDoctor = serviceRefreshDoctor;
    this.serviceRlvDoctor = serviceRlvDoctor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentChildDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentChildDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_child_doctor, parent, false);
    // attachToParent true requires a non-null parent, since the view is added here by addView
    // rather than by inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentChildDoctorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The refresh layout is looked up before the list, so if both are missing the exception
      // names service_refresh_doctor.
      id = R.id.service_refresh_doctor;
      SwipeRefreshLayout serviceRefreshDoctor = ViewBindings.findChildViewById(rootView, id);
      if (serviceRefreshDoctor == null) {
        break missingId;
      }

      id = R.id.service_rlv_doctor;
      ByRecyclerView serviceRlvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvDoctor == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ServiceFragmentChildDoctorBinding((ConstraintLayout) rootView,
          serviceRefreshDoctor, serviceRlvDoctor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
