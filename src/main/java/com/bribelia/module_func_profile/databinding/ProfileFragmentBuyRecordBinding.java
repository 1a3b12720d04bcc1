/*
 * Binds the buy-record fragment layout, which holds an order RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads inflate detached, optionally add the root to a
 * parent, and then call bind. bind returns a binding only if both children are found, and
 * otherwise throws naming the first missing one.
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

public final class ProfileFragmentBuyRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView profileOrderRecycler;

  @NonNull
  public final SwipeRefreshLayout profileOrderRefresh;

  public ProfileFragmentBuyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView profileOrderRecycler,
      @NonNull SwipeRefreshLayout profileOrderRefresh) {
    this.rootView = rootView;
    this.profileOrderRecycler = profileOrderRecycler;
    this.profileOrderRefresh = profileOrderRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only shapes the root's layout params, and
    // attaching is handled explicitly just after.
    View root = inflater.inflate(R.layout.profile_fragment_buy_record, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBuyRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The recycler is looked up before the refresh layout, so a layout missing both reports
    // profile_order_recycler.
    missingId: {
      id = R.id.profile_order_recycler;
      RecyclerView profileOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileOrderRecycler == null) {
        break missingId;
      }

      id = R.id.profile_order_refresh;
      SwipeRefreshLayout profileOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (profileOrderRefresh == null) {
        break missingId;
      }

      // Both children exist at this point. The root has to be a ConstraintLayout for the cast.
      return new ProfileFragmentBuyRecordBinding((ConstraintLayout) rootView, profileOrderRecycler,
          profileOrderRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
