/*
 * Binds the invite-record layout, a ConstraintLayout root with a RecyclerView and a
 * SwipeRefreshLayout child, and exposes those views as final fields. Both inflate overloads funnel
 * into bind. bind resolves the two children by id in order and builds the binding only when both
 * exist; otherwise it throws.
 */
package com.bribelia.module_func_home.databinding;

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

import com.bribelia.module_func_home.R;

public final class HomeActivityInviteRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeRecordRecycler;

  @NonNull
  public final SwipeRefreshLayout homeRecordRefresh;

  public HomeActivityInviteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeRecordRecycler, @NonNull SwipeRefreshLayout homeRecordRefresh) {
    this.rootView = rootView;
    this.homeRecordRecycler = homeRecordRecycler;
    this.homeRecordRefresh = homeRecordRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent's layout params.
    // Attaching happens in the next step, which dereferences parent and so needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInviteRecordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and lands on the throw. id still holds
    // the last id tried, which is the one that was missing.
    missingId: {
      id = R.id.home_record_recycler;
      RecyclerView homeRecordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordRecycler == null) {
        break missingId;
      }

      id = R.id.home_record_refresh;
      SwipeRefreshLayout homeRecordRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after both children were found.
      return new HomeActivityInviteRecordBinding((ConstraintLayout) rootView, homeRecordRecycler,
          homeRecordRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
