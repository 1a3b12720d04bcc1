/*
 * Holds typed references for the service_item_match_tutor_title layout: a ConstraintLayout root
 * with one AppCompatTextView. inflate builds the view tree and delegates to bind. bind looks up
 * the title view by ID and throws a NullPointerException naming the resource if it is missing, so
 * a returned holder always has both fields set.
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

public final class ServiceItemMatchTutorTitleBinding implements ViewBinding{
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView serviceTvMatchTitle;

  @NonNull
  public static ServiceItemMatchTutorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMatchTutorTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the separate addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_match_tutor_title, parent, false);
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

  public ServiceItemMatchTutorTitleBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatTextView serviceTvMatchTitle) {
    this.rootView = rootView;
    this.serviceTvMatchTitle = serviceTvMatchTitle;
  }

  @NonNull
  public static ServiceItemMatchTutorTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID that was looked for.
    missingId: {
      id = R.id.service_tv_match_title;
      // findChildViewById checks the descendants of rootView and returns null when none has this
      // ID.
      AppCompatTextView serviceTvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvMatchTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookup succeeds; any other root type throws
      // ClassCastException here.
      return new ServiceItemMatchTutorTitleBinding((ConstraintLayout) rootView, serviceTvMatchTitle);
    }
    // The resource name gives a readable ID, ending in id/service_tv_match_title, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
