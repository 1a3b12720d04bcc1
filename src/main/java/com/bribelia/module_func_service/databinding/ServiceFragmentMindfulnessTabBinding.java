/*
 * Binds the service_fragment_mindfulness_tab layout, whose root is a LinearLayoutCompat holding a
 * TabLayout and a ViewPager2. bind casts the root first, then looks up the tab strip and the pager
 * in that order. It builds the holder only if both exist, and the inflate overloads always end in
 * bind.
 */
package com.bribelia.module_func_service.databinding;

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
import com.bribelia.module_func_service.R;

public final class ServiceFragmentMindfulnessTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, since bind assigns both from one cast of the root view.
   */
  @NonNull
  public final LinearLayoutCompat clRoot;

  @NonNull
  public final TabLayout mindfulnessTab;

  @NonNull
  public final ViewPager2 mindfulnessViewpager;

  public ServiceFragmentMindfulnessTabBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ServiceFragmentMindfulnessTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attach false lets parent supply layout params; attachToParent true
   * requires a non-null parent for addView.
   */
  @NonNull
  public static ServiceFragmentMindfulnessTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_mindfulness_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentMindfulnessTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even when both children are present, and the missing-view message is
      // never reached.
      LinearLayoutCompat clRoot = (LinearLayoutCompat) rootView;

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

      return new ServiceFragmentMindfulnessTabBinding((LinearLayoutCompat) rootView, clRoot,
          mindfulnessTab, mindfulnessViewpager);
    }
    // For a missing pager, id holds R.id.mindfulness_viewpager and the message names that resource
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
