/*
 * Binds the adhd_activity_report_list layout, exposing a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and end in bind, which only
 * locates the two views. Pairing tabs with pager pages is not done here, so code using the binding
 * must connect them.
 */
package com.eltetec.module_func_adhd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltetec.module_func_adhd.R;

public final class AdhdActivityReportListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout adhdTab;

  @NonNull
  public final ViewPager2 adhdViewpager;

  public AdhdActivityReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout adhdTab, @NonNull ViewPager2 adhdViewpager) {
    this.rootView = rootView;
    this.adhdTab = adhdTab;
    this.adhdViewpager = adhdViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhdActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhdActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.adhd_activity_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhdActivityReportListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adhd_tab is checked before adhd_viewpager, so if both are missing the exception names
      // adhd_tab.
      id = R.id.adhd_tab;
      TabLayout adhdTab = ViewBindings.findChildViewById(rootView, id);
      if (adhdTab == null) {
        break missingId;
      }

      id = R.id.adhd_viewpager;
      ViewPager2 adhdViewpager = ViewBindings.findChildViewById(rootView, id);
      if (adhdViewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups succeed.
      return new AdhdActivityReportListBinding((ConstraintLayout) rootView, adhdTab,
          adhdViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
