/*
 * Binds the service_item_custom_indicator layout: a ConstraintLayout root holding two RViews, one
 * for the normal state and one for the selected state. Both inflate overloads end in bind. bind
 * requires both views and returns a binding only when each is found.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RView;

public final class ServiceItemCustomIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RView viewNormal;

  @NonNull
  public final RView viewSelected;

  public ServiceItemCustomIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView viewNormal, @NonNull RView viewSelected) {
    this.rootView = rootView;
    this.viewNormal = viewNormal;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; attaching is done manually and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.service_item_custom_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemCustomIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. If both
    // views are absent, view_normal is reported because it is checked first.
    missingId: {
      id = R.id.view_normal;
      RView viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.view_selected;
      RView viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException.
      return new ServiceItemCustomIndicatorBinding((ConstraintLayout) rootView, viewNormal,
          viewSelected);
    }
    // Runs only after a break; getResourceName turns id into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
