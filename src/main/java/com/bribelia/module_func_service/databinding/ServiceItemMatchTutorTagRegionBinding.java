/*
 * Holds typed references to the views of the service_item_match_tutor_tag_region layout, whose
 * root is itself the single RTextView. The inflate overloads build the layout and pass the root to
 * bind, which casts it and creates the holder. rootView and serviceTvTagContent point to the same
 * view object, so a change made through one shows through the other.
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

public final class ServiceItemMatchTutorTagRegionBinding implements ViewBinding{
  @NonNull
  public final RTextView rootView;

  @NonNull
  public final RTextView serviceTvTagContent;

  @NonNull
  public static ServiceItemMatchTutorTagRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMatchTutorTagRegionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout parameters for it
    // without adding the view; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_match_tutor_tag_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  public ServiceItemMatchTutorTagRegionBinding(@NonNull RTextView rootView,
                                        @NonNull RTextView serviceTvTagContent) {
    this.rootView = rootView;
    this.serviceTvTagContent = serviceTvTagContent;
  }

  @NonNull
  public static ServiceItemMatchTutorTagRegionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null argument is rejected here with
    // an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an RTextView; any other view type makes this cast throw
    // ClassCastException.
    RTextView serviceTvTagContent = (RTextView) rootView;

    return new ServiceItemMatchTutorTagRegionBinding((RTextView) rootView, serviceTvTagContent);
  }
}
