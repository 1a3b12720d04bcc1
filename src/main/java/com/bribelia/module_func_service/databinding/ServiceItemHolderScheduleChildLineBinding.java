/*
 * Wraps the service_item_holder_schedule_child_line layout, keeping only its ConstraintLayout
 * root. Both inflate overloads end in bind, which rejects a null root and casts it without looking
 * up any children.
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

public final class ServiceItemHolderScheduleChildLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ServiceItemHolderScheduleChildLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderScheduleChildLineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderScheduleChildLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes bind receive the layout root itself. If attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.service_item_holder_schedule_child_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderScheduleChildLineBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the annotation alone does not stop a null from arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout fails here with ClassCastException.
    return new ServiceItemHolderScheduleChildLineBinding((ConstraintLayout) rootView);
  }
}
