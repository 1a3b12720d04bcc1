/*
 * Binds the mindfulness layout, a LinearLayoutCompat root with a TabLayout and a ViewPager2 under
 * it. Inflation flows into bind, which takes the root itself as clRoot. It then looks up the tab
 * and the pager by id and throws if either is absent.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_func_home.R;

public final class HomeActivityMindfulnessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat clRoot;

  @NonNull
  public final TabLayout mindfulnessTab;

  @NonNull
  public final ViewPager2 mindfulnessViewpager;

  public HomeActivityMindfulnessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clRoot, @NonNull TabLayout mindfulnessTab,
      @NonNull ViewPager2 mindfulnessViewpager) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.mindfulnessTab = mindfulnessTab;
    this.mindfulnessViewpager = mindfulnessViewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMindfulnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMindfulnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_mindfulness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMindfulnessBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a LinearLayoutCompat therefore fails
    // with ClassCastException before any missing-id check can report anything.
    LinearLayoutCompat clRoot = (LinearLayoutCompat) rootView;
    int id;
    // A missing mindfulness_tab ends the search at once, so mindfulness_viewpager is not checked
    // and the message names only the tab.
    missingId: {
      id = R.id.mindfulness_tab;
      TabLayout mindfulnessTab = ViewBindings.findChildViewById(rootView, id);
      if (mindfulnessTab == null) {
        break missingId;
      }

      id = R.id.mindfulness_viewpager;
      ViewPager2 mindfulnessViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mindfulnessViewpager == null) {
        break missingId;
      }

      // rootView is cast again here, so both of the first two constructor arguments refer to the
      // one root view.
      return new HomeActivityMindfulnessBinding((LinearLayoutCompat) rootView, clRoot,
          mindfulnessTab, mindfulnessViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
