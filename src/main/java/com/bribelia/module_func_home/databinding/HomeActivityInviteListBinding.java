/*
 * Wraps the invite-list layout, a ConstraintLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, in an object whose typed final fields point at those views. Both inflate
 * overloads end in bind, and a caller can also call bind on a view tree it already holds. bind
 * looks up each child by id and throws if one is absent, so a constructed instance has all three
 * views set.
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

public final class HomeActivityInviteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeInviteRecycler;

  @NonNull
  public final SwipeRefreshLayout homeInviteRefresh;

  public HomeActivityInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeInviteRecycler, @NonNull SwipeRefreshLayout homeInviteRefresh) {
    this.rootView = rootView;
    this.homeInviteRecycler = homeInviteRecycler;
    this.homeInviteRefresh = homeInviteRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params, because attachToRoot
    // is false. Attaching happens in the next step, which dereferences parent, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInviteListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a break leaves this block, id names the first
    // view not found. For example, a layout lacking home_invite_refresh fails with that id's
    // resource name.
    missingId: {
      id = R.id.home_invite_recycler;
      RecyclerView homeInviteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteRecycler == null) {
        break missingId;
      }

      id = R.id.home_invite_refresh;
      SwipeRefreshLayout homeInviteRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteRefresh == null) {
        break missingId;
      }

      return new HomeActivityInviteListBinding((ConstraintLayout) rootView, homeInviteRecycler,
          homeInviteRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
