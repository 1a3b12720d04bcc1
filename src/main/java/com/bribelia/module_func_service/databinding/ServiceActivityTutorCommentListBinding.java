/*
 * Binds the service_activity_tutor_comment_list layout, which holds a RecyclerView and a
 * SmartRefreshLayout under a ConstraintLayout root. inflate always ends in bind. bind finds the
 * RecyclerView first and then the refresh layout, and throws a NullPointerException naming the
 * first id that is absent, so a returned binding has both fields set.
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

public final class ServiceActivityTutorCommentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView serviceTutorCommentListRv;

  @NonNull
  public final SmartRefreshLayout serviceTutorCommentListSr;

  /**
   * Stores the two views as given; bind is the path that checks them for null first.
   */
  public ServiceActivityTutorCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView serviceTutorCommentListRv,
      @NonNull SmartRefreshLayout serviceTutorCommentListSr) {
    this.rootView = rootView;
    this.serviceTutorCommentListRv = serviceTutorCommentListRv;
    this.serviceTutorCommentListSr = serviceTutorCommentListSr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityTutorCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityTutorCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.service_activity_tutor_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityTutorCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.serviceTutorCommentListRv;
      RecyclerView serviceTutorCommentListRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTutorCommentListRv == null) {
        break missingId;
      }

      // Checked after the list, so if both views are absent the error names
      // serviceTutorCommentListRv, not this one.
      id = R.id.serviceTutorCommentListSr;
      SmartRefreshLayout serviceTutorCommentListSr = ViewBindings.findChildViewById(rootView, id);
      if (serviceTutorCommentListSr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ServiceActivityTutorCommentListBinding((ConstraintLayout) rootView,
          serviceTutorCommentListRv, serviceTutorCommentListSr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
