/*
 * Binds service_fragment_course, holding its root ConstraintLayout together with two
 * ConstraintLayout Groups, a SubsamplingScaleImageView, a NestedScrollView, a SwipeRefreshLayout,
 * a ByRecyclerView and an RTextView. inflate builds the tree from the layout and passes it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind resolves all seven children in a
 * fixed order and constructs the holder only after the last lookup succeeds. As a result, every
 * field of a returned instance refers to a view of that one tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

import me.jingbin.library.ByRecyclerView;

public final class ServiceFragmentCourseBinding implements ViewBinding {
  /**
   * The same object bind received and getRoot returns, typed as ConstraintLayout through the cast
   * in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper. Changing its visibility applies to every view it
   * references in the layout, so each of the two groups toggles a whole set of views at once.
   */
  @NonNull
  public final Group serviceGroupEmpty;

  @NonNull
  public final Group serviceGroupNormal;

  @NonNull
  public final SubsamplingScaleImageView serviceLargePic;

  @NonNull
  public final NestedScrollView serviceNsv;

  @NonNull
  public final SwipeRefreshLayout serviceRefreshCourse;

  @NonNull
  public final ByRecyclerView serviceRlvCourse;

  @NonNull
  public final RTextView serviceTvAction;

  public ServiceFragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group serviceGroupEmpty, @NonNull Group serviceGroupNormal,
      @NonNull SubsamplingScaleImageView serviceLargePic, @NonNull NestedScrollView serviceNsv,
      @NonNull SwipeRefreshLayout serviceRefreshCourse, @NonNull ByRecyclerView serviceRlvCourse,
      @NonNull RTextView serviceTvAction) {
    this.rootView = rootView;
    this.serviceGroupEmpty = serviceGroupEmpty;
    this.serviceGroupNormal = serviceGroupNormal;
    this.serviceLargePic = serviceLargePic;
    this.serviceNsv = serviceNsv;
    this.serviceRefreshCourse = serviceRefreshCourse;
    this.serviceRlvCourse = serviceRlvCourse;
    this.serviceTvAction = serviceTvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent below when attachToParent is true,
    // so that flag requires a non-null parent.
    View root = inflater.inflate(R.layout.service_fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with id reassigned before each one. For example, if service_nsv
    // is missing, the two groups and the large image have already been found, the break leaves id
    // equal to R.id.service_nsv, and the refresh layout, list and action text are never searched.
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

      id = R.id.service_refresh_course;
      SwipeRefreshLayout serviceRefreshCourse = ViewBindings.findChildViewById(rootView, id);
      if (serviceRefreshCourse == null) {
        break missingId;
      }

      id = R.id.service_rlv_course;
      ByRecyclerView serviceRlvCourse = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvCourse == null) {
        break missingId;
      }

      id = R.id.service_tv_action;
      RTextView serviceTvAction = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvAction == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The cast still throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ServiceFragmentCourseBinding((ConstraintLayout) rootView, serviceGroupEmpty,
          serviceGroupNormal, serviceLargePic, serviceNsv, serviceRefreshCourse, serviceRlvCourse,
          serviceTvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding, and
    // the message names the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
