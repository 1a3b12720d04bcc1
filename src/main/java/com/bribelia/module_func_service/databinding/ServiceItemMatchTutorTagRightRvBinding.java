/*
 * Binds the service_item_match_tutor_tag_right_rv layout, a ConstraintLayout root holding a
 * RecyclerView, to a holder with typed fields. inflate builds the view tree and passes it to bind,
 * which finds the RecyclerView by ID. When the RecyclerView is absent, bind throws a
 * NullPointerException naming the resource, so every returned binding has both fields set.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceItemMatchTutorTagRightRvBinding implements ViewBinding{
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView serviceTagRightRv;

  @NonNull
  public static ServiceItemMatchTutorTagRightRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMatchTutorTagRightRvBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; if attachToParent is true the view is
    // added here, which fails on a null parent.
    View root = inflater.inflate(R.layout.service_item_match_tutor_tag_right_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public ServiceItemMatchTutorTagRightRvBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull RecyclerView serviceTagRightRv) {
    this.rootView = rootView;
    this.serviceTagRightRv = serviceTagRightRv;
  }

  @NonNull
  public static ServiceItemMatchTutorTagRightRvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path while id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.service_tag_right_rv;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when nothing has this ID.
      RecyclerView serviceTagRightRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagRightRv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ServiceItemMatchTutorTagRightRvBinding((ConstraintLayout) rootView, serviceTagRightRv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, ending in
    // id/service_tag_right_rv, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
