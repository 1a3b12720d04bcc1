/*
 * Inflates or wraps the day-title row of the report list and exposes its root and title text view.
 * Each inflate path ends in bind, which throws instead of returning a binding whose title view is
 * missing.
 */
package com.eltetec.module_func_adhd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetec.module_func_adhd.R;

/**
 * Binds adhd_item_report_title. The day title is required.
 */
public final class AdhdItemReportTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvReportTitle;

  public AdhdItemReportTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvReportTitle) {
    this.rootView = rootView;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhdItemReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhdItemReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only shapes layout params; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.adhd_item_report_title, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhdItemReportTitleBinding bind(@NonNull View rootView) {
    int id;
    // The break target sends a missing view to the shared error path below with its id kept in id.
    missingId: {
      id = R.id.tvReportTitle;
      // Looks among the root's descendants only; a root that itself carries this id does not
      // count.
      AppCompatTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdhdItemReportTitleBinding((ConstraintLayout) rootView, tvReportTitle);
    }
    // The id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
