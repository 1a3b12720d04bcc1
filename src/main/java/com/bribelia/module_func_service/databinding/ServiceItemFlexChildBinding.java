/*
 * Holds the ConstraintLayout root of service_item_flex_child and its single RTextView. Both
 * inflate overloads create the view tree and pass it to bind, which finds the label by id and
 * builds the instance.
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
import com.ruffian.library.widget.RTextView;

public final class ServiceItemFlexChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView serviceTvLabel;

  public ServiceItemFlexChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView serviceTvLabel) {
    this.rootView = rootView;
    this.serviceTvLabel = serviceTvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemFlexChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemFlexChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent, and attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.service_item_flex_child, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemFlexChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // With only one lookup, any miss reports service_tv_label.
      id = R.id.service_tv_label;
      RTextView serviceTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when the label was
      // found.
      return new ServiceItemFlexChildBinding((ConstraintLayout) rootView, serviceTvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
