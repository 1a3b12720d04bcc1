/*
 * Binds the scale tab fragment layout, exposing its RecyclerView and its SmartRefreshLayout
 * alongside the root. Either inflate overload inflates the layout and hands the tree to bind. bind
 * looks up the recycler first and then the refresh layout, and names the first one not found in a
 * thrown NullPointerException. When both are absent, the message names scale_recycler.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentScaleTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView scaleRecycler;

  @NonNull
  public final SmartRefreshLayout scaleRefresh;

  public FragmentScaleTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView scaleRecycler, @NonNull SmartRefreshLayout scaleRefresh) {
    this.rootView = rootView;
    this.scaleRecycler = scaleRecycler;
    this.scaleRefresh = scaleRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScaleTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied. Use the
    // three-argument form to resolve them against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScaleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scale_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScaleTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, so both views may sit at any depth
      // beneath the root, but the root itself never matches.
      id = R.id.scale_recycler;
      RecyclerView scaleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scaleRecycler == null) {
        break missingId;
      }

      id = R.id.scale_refresh;
      SmartRefreshLayout scaleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (scaleRefresh == null) {
        break missingId;
      }

      return new FragmentScaleTabBinding((ConstraintLayout) rootView, scaleRecycler, scaleRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
