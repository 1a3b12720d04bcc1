/*
 * Wraps the schedule none layout, whose only referenced view is its root ConstraintLayout, so
 * there are no children to find. inflate builds the layout and passes the root to bind, which only
 * checks and casts it.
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

public final class ServiceItemHolderScheduleNoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ServiceItemHolderScheduleNoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderScheduleNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderScheduleNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_holder_schedule_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderScheduleNoneBinding bind(@NonNull View rootView) {
    // The parameter is marked non-null, yet a null still gets an explicit NullPointerException
    // naming the argument, so a null root is refused rather than stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ServiceItemHolderScheduleNoneBinding((ConstraintLayout) rootView);
  }
}
