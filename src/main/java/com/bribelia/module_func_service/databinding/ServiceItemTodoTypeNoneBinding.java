/*
 * Wraps the layout service_item_todo_type_none, which exposes no named child views, so the holder
 * carries only its ConstraintLayout root. inflate builds the tree and passes the root to bind,
 * which checks the root is not null and casts it.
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

public final class ServiceItemTodoTypeNoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ServiceItemTodoTypeNoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemTodoTypeNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemTodoTypeNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below, not by the inflater; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_todo_type_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemTodoTypeNoneBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ServiceItemTodoTypeNoneBinding((ConstraintLayout) rootView);
  }
}
