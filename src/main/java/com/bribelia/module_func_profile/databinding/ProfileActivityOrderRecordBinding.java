/*
 * Gives typed access to the order-record layout's views: a root ConstraintLayout holding a
 * SwipeRefreshLayout and a RecyclerView. Both inflate overloads build the layout and pass the tree
 * to bind. bind looks up each required child by id and throws before constructing anything if one
 * is absent, so a returned binding never holds a null view.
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

public final class ProfileActivityOrderRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout orderSwipeRefresh;

  @NonNull
  public final RecyclerView profileOrderRecycler;

  public ProfileActivityOrderRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout orderSwipeRefresh,
      @NonNull RecyclerView profileOrderRecycler) {
    this.rootView = rootView;
    this.orderSwipeRefresh = orderSwipeRefresh;
    this.profileOrderRecycler = profileOrderRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.profile_activity_order_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityOrderRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that failed;
      // the swipe layout is checked first, so if both views are absent it is the one reported.
      id = R.id.order_swipe_refresh;
      SwipeRefreshLayout orderSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (orderSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.profile_order_recycler;
      RecyclerView profileOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileOrderRecycler == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type makes bind throw
      // ClassCastException.
      return new ProfileActivityOrderRecordBinding((ConstraintLayout) rootView, orderSwipeRefresh,
          profileOrderRecycler);
    }
    // Example: the swipe layout is found but the recycler is not, so id is
    // R.id.profile_order_recycler and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
