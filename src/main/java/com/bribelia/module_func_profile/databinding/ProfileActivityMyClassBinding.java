/*
 * Binds profile_activity_my_class: a ConstraintLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and hands the root to bind, which finds both
 * children by ID. It checks the RecyclerView first and throws a NullPointerException naming the
 * first one that is absent.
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

public final class ProfileActivityMyClassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView classRecycler;
  @NonNull
  public final SwipeRefreshLayout classSwipeRefresh;

  public ProfileActivityMyClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView classRecycler, @NonNull SwipeRefreshLayout classSwipeRefresh) {
    this.rootLayout = rootView;
    this.classRecycler = classRecycler;
    this.classSwipeRefresh = classSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileActivityMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own ConstraintLayout even when
    // parent is given. Attaching, if requested, happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.profile_activity_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityMyClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup covers every descendant of rootView, so the RecyclerView is found whether or
      // not it sits inside the SwipeRefreshLayout.
      id = R.id.class_recycler;
      RecyclerView classRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classRecycler == null) {
        break missingId;
      }

      id = R.id.class_swipe_refresh;
      SwipeRefreshLayout classSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (classSwipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ProfileActivityMyClassBinding((ConstraintLayout) rootView, classRecycler,
          classSwipeRefresh);
    }
    // If class_swipe_refresh is absent, id holds R.id.class_swipe_refresh here and the message
    // names it; the RecyclerView already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
