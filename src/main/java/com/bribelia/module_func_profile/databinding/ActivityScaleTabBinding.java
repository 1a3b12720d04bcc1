/*
 * Holds typed references to the activity_scale_tab layout: a TabLayout and a ViewPager2 inside a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it, and calls bind. bind
 * requires both children and throws a NullPointerException naming the first missing id. This class
 * does not link the tabs to the pager.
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

import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_func_profile.R;

public final class ActivityScaleTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout scaleTab;

  @NonNull
  public final ViewPager2 scaleViewpager;

  public ActivityScaleTabBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout scaleTab,
      @NonNull ViewPager2 scaleViewpager) {
    this.rootView = rootView;
    this.scaleTab = scaleTab;
    this.scaleViewpager = scaleViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scale_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // scale_tab is checked before scale_viewpager, so when both are absent the error names
      // scale_tab.
      id = R.id.scale_tab;
      TabLayout scaleTab = ViewBindings.findChildViewById(rootView, id);
      if (scaleTab == null) {
        break missingId;
      }

      id = R.id.scale_viewpager;
      ViewPager2 scaleViewpager = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewpager == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new ActivityScaleTabBinding((ConstraintLayout) rootView, scaleTab, scaleViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
