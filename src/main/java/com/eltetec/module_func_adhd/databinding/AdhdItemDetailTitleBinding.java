/*
 * Inflates or wraps the plan-title row and exposes its root and plan-name text view. Both inflate
 * overloads end in bind, which either returns a complete binding or throws.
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
 * Binds adhd_item_detail_title. The plan name is required.
 */
public final class AdhdItemDetailTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPlanName;

  public AdhdItemDetailTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvPlanName) {
    this.rootView = rootView;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhdItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhdItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below, so the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.adhd_item_detail_title, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhdItemDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the shared error code, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.tvPlanName;
      // The search runs through the root's children and their descendants, so the root view itself
      // never matches.
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      return new AdhdItemDetailTitleBinding((ConstraintLayout) rootView, tvPlanName);
    }
    // getResourceName turns the int id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
