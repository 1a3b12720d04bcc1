/*
 * Wraps the root of the service_item_holder_empty layout, which has no child views to look up.
 * inflate builds the layout, and bind only checks and casts the root.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_service.R;

public final class ServiceItemHolderEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ServiceItemHolderEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; with attachToParent true it must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.service_item_holder_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this check is the only thing that rejects
    // null. Without it, the cast would let null through and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ServiceItemHolderEmptyBinding((ConstraintLayout) rootView);
  }
}
