/*
 * Inflates or wraps a report card row and exposes its root and three text views for time, title
 * and user. bind looks the views up in a fixed order and returns a binding only when all three are
 * found; otherwise it throws with the id that failed.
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
 * Binds adhd_item_report_content. Report time, title and user are required, and the first one missing aborts binding.
 */
public final class AdhdItemReportContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvReportTime;

  @NonNull
  public final AppCompatTextView tvReportTitle;

  @NonNull
  public final AppCompatTextView tvReportUser;

  public AdhdItemReportContentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvReportTime, @NonNull AppCompatTextView tvReportTitle, @NonNull AppCompatTextView tvReportUser) {
    this.rootView = rootView;
    this.tvReportTime = tvReportTime;
    this.tvReportTitle = tvReportTitle;
    this.tvReportUser = tvReportUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhdItemReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhdItemReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.adhd_item_report_content, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhdItemReportContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run time, title, user in this order. If both tvReportTime and tvReportUser are
      // absent, the message names tvReportTime, because the first miss breaks out before later ids
      // are tried.
      id = R.id.tvReportTime;
      AppCompatTextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      AppCompatTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvReportUser;
      AppCompatTextView tvReportUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReportUser == null) {
        break missingId;
      }

      // Reaching this line means each lookup succeeded, so the NonNull fields hold real views; the
      // cast still throws if the root is not a ConstraintLayout.
      return new AdhdItemReportContentBinding((ConstraintLayout) rootView, tvReportTime, tvReportTitle, tvReportUser);
    }
    // id is the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
