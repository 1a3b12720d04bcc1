/*
 * Wraps the service_item_match_tutor_tag_right_rv_content layout, whose only view is its RTextView
 * root, in a typed holder. Inflation flows into bind, which does no child lookup: it casts the
 * root and stores it twice. getRoot and serviceTvTagContent therefore return one shared view
 * instance.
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

public final class ServiceItemMatchTutorTagRightRvContentBinding implements ViewBinding{
  @NonNull
  public final RTextView rootView;

  @NonNull
  public final RTextView serviceTvTagContent;

  @NonNull
  public static ServiceItemMatchTutorTagRightRvContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMatchTutorTagRightRvContentBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives the root that container's layout parameters; the manual
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_match_tutor_tag_right_rv_content, parent, false);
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

  public ServiceItemMatchTutorTagRightRvContentBinding(@NonNull RTextView rootView,
                                                @NonNull RTextView serviceTvTagContent) {
    this.rootView = rootView;
    this.serviceTvTagContent = serviceTvTagContent;
  }

  @NonNull
  public static ServiceItemMatchTutorTagRightRvContentBinding bind(@NonNull View rootView) {
    // Guards at run time, because the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RTextView throws ClassCastException at this cast.
    RTextView serviceTvTagContent = (RTextView) rootView;

    return new ServiceItemMatchTutorTagRightRvContentBinding((RTextView) rootView, serviceTvTagContent);
  }
}
