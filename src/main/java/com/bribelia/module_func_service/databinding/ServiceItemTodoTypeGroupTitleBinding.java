/*
 * Wraps the layout service_item_todo_type_group_title in a holder with typed access to its one
 * text view. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * the child by id and builds the holder only if the child exists. getRoot returns the same
 * ConstraintLayout that bind received, so callers attach or reuse that view.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

/**
 * Immutable after construction: both fields are final and set only by the constructor, so a holder
 * always points at the views it was built from.
 */
public final class ServiceItemTodoTypeGroupTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView serviceTvGroupTitle;

  public ServiceItemTodoTypeGroupTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView serviceTvGroupTitle) {
    this.rootView = rootView;
    this.serviceTvGroupTitle = serviceTvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemTodoTypeGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemTodoTypeGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is always false here. When attachToParent is true, the view is added by hand
    // below, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.service_item_todo_type_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemTodoTypeGroupTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.service_tv_group_title;
      // Searches the subtree under rootView for this id. A view that exists but is not an
      // AppCompatTextView fails with ClassCastException at this assignment rather than a null
      // result.
      AppCompatTextView serviceTvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvGroupTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new ServiceItemTodoTypeGroupTitleBinding((ConstraintLayout) rootView,
          serviceTvGroupTitle);
    }
    // getResourceName turns the failing numeric id into its package:type/name form, so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
