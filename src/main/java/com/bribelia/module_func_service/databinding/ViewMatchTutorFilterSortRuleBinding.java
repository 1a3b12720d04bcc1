/*
 * Gives typed access to view_match_tutor_filter_sort_rule, a layout whose only view is the
 * RecyclerView rvSortRule, which is also the root. Construction goes from inflate to bind to the
 * constructor; bind can also be called on an already-inflated RecyclerView.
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

public final class ViewMatchTutorFilterSortRuleBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSortRule;

  public ViewMatchTutorFilterSortRuleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSortRule) {
    this.rootView = rootView;
    this.rvSortRule = rvSortRule;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchTutorFilterSortRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchTutorFilterSortRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_match_tutor_filter_sort_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchTutorFilterSortRuleBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    RecyclerView rvSortRule = (RecyclerView) rootView;

    return new ViewMatchTutorFilterSortRuleBinding((RecyclerView) rootView, rvSortRule);
  }
}
