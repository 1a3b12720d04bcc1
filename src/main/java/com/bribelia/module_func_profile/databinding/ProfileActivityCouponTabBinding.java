/*
 * Binds the coupon tab activity layout, exposing a KDTabLayout and a ViewPager2 under a
 * ConstraintLayout root. inflate inflates the layout and hands the tree to bind. bind finds the
 * tab layout and then the pager by id, and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bribelia.module_func_profile.R;
import com.bribelia.module_widget_tablayout.KDTabLayout;

public final class ProfileActivityCouponTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KDTabLayout couponTab;

  @NonNull
  public final ViewPager2 couponViewpager;

  public ProfileActivityCouponTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull KDTabLayout couponTab, @NonNull ViewPager2 couponViewpager) {
    this.rootView = rootView;
    this.couponTab = couponTab;
    this.couponViewpager = couponViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityCouponTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityCouponTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater and applied below, so parent only supplies
    // layout parameters here. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.profile_activity_coupon_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityCouponTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.coupon_tab;
      KDTabLayout couponTab = ViewBindings.findChildViewById(rootView, id);
      if (couponTab == null) {
        break missingId;
      }

      id = R.id.coupon_viewpager;
      // Reaching this lookup means coupon_tab was found. If the pager is absent, id now names
      // coupon_viewpager for the message.
      ViewPager2 couponViewpager = ViewBindings.findChildViewById(rootView, id);
      if (couponViewpager == null) {
        break missingId;
      }

      return new ProfileActivityCouponTabBinding((ConstraintLayout) rootView, couponTab,
          couponViewpager);
    }
    // Converts the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
