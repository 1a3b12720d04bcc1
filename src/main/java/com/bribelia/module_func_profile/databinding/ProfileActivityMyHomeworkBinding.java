/*
 * Binds profile_activity_my_homework: a ConstraintLayout root with a RecyclerView and a
 * SwipeRefreshLayout below it. inflate builds the views from the layout and passes the root to
 * bind. bind looks up work_recycler, then work_swipe_refresh, and either builds the binding or
 * throws a NullPointerException naming the first missing one.
 */
package com.bribelia.module_func_profile.databinding;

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

import com.bribelia.module_func_profile.R;

/**
 * Holds no state beyond the three view references set in the constructor; getRoot returns
 * rootLayout unchanged.
 */
public final class ProfileActivityMyHomeworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView workRecycler;
  @NonNull
  public final SwipeRefreshLayout workSwipeRefresh;

  public ProfileActivityMyHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView workRecycler, @NonNull SwipeRefreshLayout workSwipeRefresh) {
    this.rootLayout = rootView;
    this.workRecycler = workRecycler;
    this.workSwipeRefresh = workSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileActivityMyHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityMyHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams, since attachToRoot is false; the view is
    // added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_activity_my_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityMyHomeworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, on failure, the name below matches this view rather
      // than an earlier one.
      id = R.id.work_recycler;
      RecyclerView workRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workRecycler == null) {
        break missingId;
      }

      id = R.id.work_swipe_refresh;
      SwipeRefreshLayout workSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (workSwipeRefresh == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; another root class ends in
      // ClassCastException, not the missing-ID message.
      return new ProfileActivityMyHomeworkBinding((ConstraintLayout) rootView, workRecycler,
          workSwipeRefresh);
    }
    // If work_recycler is missing, the first check breaks at once, work_swipe_refresh is never
    // looked up, and the message names work_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
