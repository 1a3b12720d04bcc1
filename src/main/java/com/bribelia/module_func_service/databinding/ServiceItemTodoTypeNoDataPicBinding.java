/*
 * Wraps the layout service_item_todo_type_no_data_pic, whose only named child is an included
 * sub-layout. inflate builds the tree and passes its root to bind. bind finds the include's root
 * view by id and hands it to ServiceIncludeNoDataPicBinding.bind. The outer holder keeps that
 * nested binding in place of a raw view, so callers reach the included views through
 * serviceInclude.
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

public final class ServiceItemTodoTypeNoDataPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: the views inside the included layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final ServiceIncludeNoDataPicBinding serviceInclude;

  public ServiceItemTodoTypeNoDataPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServiceIncludeNoDataPicBinding serviceInclude) {
    this.rootView = rootView;
    this.serviceInclude = serviceInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemTodoTypeNoDataPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemTodoTypeNoDataPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added below by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.service_item_todo_type_no_data_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemTodoTypeNoDataPicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.service_include;
      // Only the include's root is checked here; any check on the views inside it is left to
      // ServiceIncludeNoDataPicBinding.bind.
      View serviceInclude = ViewBindings.findChildViewById(rootView, id);
      if (serviceInclude == null) {
        break missingId;
      }
      // Called only after the include root was found, so this call never receives null.
      ServiceIncludeNoDataPicBinding binding_serviceInclude = ServiceIncludeNoDataPicBinding.bind(serviceInclude);

      // The cast requires the outer layout's root to be a ConstraintLayout.
      return new ServiceItemTodoTypeNoDataPicBinding((ConstraintLayout) rootView,
          binding_serviceInclude);
    }
    // Reachable only when service_include is absent, since that is the single id this method
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
