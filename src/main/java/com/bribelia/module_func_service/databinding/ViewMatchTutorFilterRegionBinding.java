/*
 * Binds the view_match_tutor_filter_region layout, a single RecyclerView that serves as both the
 * root and rvRegion. Both inflate overloads end in bind, and the one-argument form inflates
 * without a parent and leaves the view detached.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_service.R;

public final class ViewMatchTutorFilterRegionBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRegion;

  public ViewMatchTutorFilterRegionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRegion) {
    this.rootView = rootView;
    this.rvRegion = rvRegion;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchTutorFilterRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchTutorFilterRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_match_tutor_filter_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchTutorFilterRegionBinding bind(@NonNull View rootView) {
    // Explicit guard for a null argument despite the @NonNull annotation, reporting which argument
    // was null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvRegion is the root itself, so the same reference fills both constructor arguments; a root
    // that is not a RecyclerView fails here with ClassCastException.
    RecyclerView rvRegion = (RecyclerView) rootView;

    return new ViewMatchTutorFilterRegionBinding((RecyclerView) rootView, rvRegion);
  }
}
