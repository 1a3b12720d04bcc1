/*
 * Wraps the layout service_item_todo_type_no_subscriber, whose only named child is an include with
 * id service_include. bind finds that include's root and passes it to
 * ServiceIncludeNoDataPicBinding.bind, then keeps the nested binding. The shape matches the
 * no-data-pic holder but reads a different layout resource, so the two bindings cannot be swapped
 * for one another.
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

public final class ServiceItemTodoTypeNoSubscriberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The nested binding for the included layout; its views are reached through this object rather
   * than through fields of the outer holder.
   */
  @NonNull
  public final ServiceIncludeNoDataPicBinding serviceInclude;

  public ServiceItemTodoTypeNoSubscriberBinding(@NonNull ConstraintLayout rootView,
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
  public static ServiceItemTodoTypeNoSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; positioning the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemTodoTypeNoSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.service_item_todo_type_no_subscriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemTodoTypeNoSubscriberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.service_include;
      // Finds the include's root view by the include id, as bind expects only that one child.
      View serviceInclude = ViewBindings.findChildViewById(rootView, id);
      if (serviceInclude == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets an existing view.
      ServiceIncludeNoDataPicBinding binding_serviceInclude = ServiceIncludeNoDataPicBinding.bind(serviceInclude);

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ServiceItemTodoTypeNoSubscriberBinding((ConstraintLayout) rootView,
          binding_serviceInclude);
    }
    // The only failure path is a missing service_include, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
