/*
 * Wraps the service_item_holder_schedule_child_empty layout, which exposes no child views, only
 * its ConstraintLayout root. inflate builds the tree detached and bind merely checks and casts the
 * root.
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

public final class ServiceItemHolderScheduleChildEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ServiceItemHolderScheduleChildEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderScheduleChildEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderScheduleChildEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the layout root, not the parent, because attachToRoot is false; addView
    // then attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_holder_schedule_child_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderScheduleChildEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the only requirement left is that the root be a
    // ConstraintLayout, or the cast fails.
    return new ServiceItemHolderScheduleChildEmptyBinding((ConstraintLayout) rootView);
  }
}
