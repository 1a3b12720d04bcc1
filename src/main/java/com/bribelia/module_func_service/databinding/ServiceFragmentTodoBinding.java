/*
 * Binds the service_fragment_todo layout: a SwipeRefreshLayout and a RecyclerView under a
 * ConstraintLayout root, held in final fields. bind finds service_refresh_view first and
 * service_rlv_todo second, and the holder exists only once both are found. inflate creates the
 * views and always passes them to bind.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceFragmentTodoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout serviceRefreshView;

  @NonNull
  public final RecyclerView serviceRlvTodo;

  public ServiceFragmentTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout serviceRefreshView, @NonNull RecyclerView serviceRlvTodo) {
    this.rootView = rootView;
    this.serviceRefreshView = serviceRefreshView;
    this.serviceRlvTodo = serviceRlvTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent with attach false, so layout params come from parent but the root
   * is added only by the explicit addView. attachToParent true with a null parent fails with a
   * NullPointerException.
   */
  @NonNull
  public static ServiceFragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentTodoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.service_refresh_view;
      SwipeRefreshLayout serviceRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRefreshView == null) {
        break missingId;
      }

      id = R.id.service_rlv_todo;
      RecyclerView serviceRlvTodo = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvTodo == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ServiceFragmentTodoBinding((ConstraintLayout) rootView, serviceRefreshView,
          serviceRlvTodo);
    }
    // For a layout lacking the list, id is R.id.service_rlv_todo, and getResourceName turns it
    // into the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
