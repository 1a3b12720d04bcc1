/*
 * Binds the service_item_school_new_client layout, whose root holds a single banner image. inflate
 * builds the root and passes it to bind. bind looks for the banner among the root's children and
 * either returns the binding or throws a NullPointerException naming the missing id.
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
import com.ruffian.library.widget.RImageView;

public final class ServiceItemSchoolNewClientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView schoolItemBanner;

  public ServiceItemSchoolNewClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView schoolItemBanner) {
    this.rootView = rootView;
    this.schoolItemBanner = schoolItemBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemSchoolNewClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemSchoolNewClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout parameters. The view is added below just when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_school_new_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemSchoolNewClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.school_item_banner;
      RImageView schoolItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolItemBanner == null) {
        break missingId;
      }

      // The root is cast to the plain AndroidX ConstraintLayout, so a root of any other type
      // throws ClassCastException at this point.
      return new ServiceItemSchoolNewClientBinding((ConstraintLayout) rootView, schoolItemBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
