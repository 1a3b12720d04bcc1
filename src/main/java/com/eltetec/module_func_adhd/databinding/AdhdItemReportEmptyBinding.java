/*
 * Inflates or wraps the empty-state row and exposes its root and hint text view. Both inflate
 * overloads end in bind, which returns a binding only when the hint view exists under the root.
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
 * Binds adhd_item_report_empty. The empty hint is required.
 */
public final class AdhdItemReportEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvReportEmpty;

  public AdhdItemReportEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvReportEmpty) {
    this.rootView = rootView;
    this.tvReportEmpty = tvReportEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhdItemReportEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhdItemReportEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent for layout params only; attaching happens below if requested.
    View root = inflater.inflate(R.layout.adhd_item_report_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhdItemReportEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the shared throw, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.tvReportEmpty;
      // The search covers the root's descendants, not the root itself.
      AppCompatTextView tvReportEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvReportEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AdhdItemReportEmptyBinding((ConstraintLayout) rootView, tvReportEmpty);
    }
    // The resource name makes the exception message readable rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
