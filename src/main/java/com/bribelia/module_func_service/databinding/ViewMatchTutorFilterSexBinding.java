/*
 * Provides the view handle for view_match_tutor_filter_sex, where the layout consists of one
 * RecyclerView exposed as both rootView and rvSex. inflate builds the view, attaches it to the
 * parent only when attachToParent is true, and passes it to bind.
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

public final class ViewMatchTutorFilterSexBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSex;

  public ViewMatchTutorFilterSexBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSex) {
    this.rootView = rootView;
    this.rvSex = rvSex;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchTutorFilterSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchTutorFilterSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the returned root the inflated view
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.view_match_tutor_filter_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchTutorFilterSexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: the root is cast directly and reused as rvSex.
    RecyclerView rvSex = (RecyclerView) rootView;

    return new ViewMatchTutorFilterSexBinding((RecyclerView) rootView, rvSex);
  }
}
