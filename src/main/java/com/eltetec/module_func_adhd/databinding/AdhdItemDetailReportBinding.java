/*
 * Gives callers the inflated report row of the detail list as its ConstraintLayout root. With no
 * child to look up, binding can fail only on a null root or a root that is not a ConstraintLayout.
 */
package com.eltetec.module_func_adhd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltetec.module_func_adhd.R;

/**
 * Binds adhd_item_detail_report, the report row of the detail list. No child is looked up; the whole row is the click target.
 */
public final class AdhdItemDetailReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdhdItemDetailReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhdItemDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhdItemDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as the source of layout params; the view is added by
    // hand below when asked.
    View root = inflater.inflate(R.layout.adhd_item_detail_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhdItemDetailReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new AdhdItemDetailReportBinding((ConstraintLayout) rootView);
  }
}
