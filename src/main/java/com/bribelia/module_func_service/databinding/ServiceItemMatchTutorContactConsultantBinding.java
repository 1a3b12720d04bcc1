/*
 * Wraps the contact consultant layout, whose root is itself the RTextView the caller needs, so no
 * child lookup is done; bind checks the root for null and casts it.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

public final class ServiceItemMatchTutorContactConsultantBinding implements ViewBinding {
  @NonNull
  public final RTextView rootView;

  /**
   * Holds the same object as rootView, since the layout's only referenced view is its root.
   */
  @NonNull
  public final RTextView serviceTvTagContent;

  public ServiceItemMatchTutorContactConsultantBinding(@NonNull RTextView rootView,
      @NonNull RTextView serviceTvTagContent) {
    this.rootView = rootView;
    this.serviceTvTagContent = serviceTvTagContent;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemMatchTutorContactConsultantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMatchTutorContactConsultantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_match_tutor_contact_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemMatchTutorContactConsultantBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an RTextView. That one object then
    // fills both fields, so changing serviceTvTagContent changes getRoot() too.
    RTextView serviceTvTagContent = (RTextView) rootView;

    return new ServiceItemMatchTutorContactConsultantBinding((RTextView) rootView,
        serviceTvTagContent);
  }
}
