/*
 * Wraps the view_match_tutor_filter_online_state layout, whose root is itself the RecyclerView, so
 * rootView and rvOnlineState refer to one object. inflate creates the view and optionally adds it
 * to a parent before delegating to bind, which does no child lookup.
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

public final class ViewMatchTutorFilterOnlineStateBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvOnlineState;

  public ViewMatchTutorFilterOnlineStateBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvOnlineState) {
    this.rootView = rootView;
    this.rvOnlineState = rvOnlineState;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchTutorFilterOnlineStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchTutorFilterOnlineStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_match_tutor_filter_online_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchTutorFilterOnlineStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView rvOnlineState = (RecyclerView) rootView;

    return new ViewMatchTutorFilterOnlineStateBinding((RecyclerView) rootView, rvOnlineState);
  }
}
