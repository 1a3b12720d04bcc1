/*
 * Wraps a layout whose root is a plain ConstraintLayout and which declares no required child
 * views, so binding only checks and casts the root.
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

public final class ServiceItemSubscribeTypeNoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ServiceItemSubscribeTypeNoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemSubscribeTypeNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemSubscribeTypeNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_subscribe_type_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemSubscribeTypeNoneBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path. This explicit check on the root is
    // the only one, and it throws with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout or a subclass fails this cast with
    // ClassCastException.
    return new ServiceItemSubscribeTypeNoneBinding((ConstraintLayout) rootView);
  }
}
