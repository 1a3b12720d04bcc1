/*
 * Binds the service_include_no_data_pic layout: an image view and a text view under a
 * ConstraintLayout root, each held in a final field. bind checks service_iv_pic, then
 * service_tv_desc, and builds the holder only when both are found. inflate creates the views and
 * always hands them to bind.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceIncludeNoDataPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvPic;

  @NonNull
  public final AppCompatTextView serviceTvDesc;

  public ServiceIncludeNoDataPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvPic, @NonNull AppCompatTextView serviceTvDesc) {
    this.rootView = rootView;
    this.serviceIvPic = serviceIvPic;
    this.serviceTvDesc = serviceTvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceIncludeNoDataPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params to the inflated root without attaching it. The explicit addView
   * attaches it when attachToParent is true and fails with a NullPointerException on a null
   * parent.
   */
  @NonNull
  public static ServiceIncludeNoDataPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_include_no_data_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceIncludeNoDataPicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.service_iv_pic;
      AppCompatImageView serviceIvPic = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvPic == null) {
        break missingId;
      }

      id = R.id.service_tv_desc;
      AppCompatTextView serviceTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDesc == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root, throwing ClassCastException otherwise, after both lookups
      // succeed.
      return new ServiceIncludeNoDataPicBinding((ConstraintLayout) rootView, serviceIvPic,
          serviceTvDesc);
    }
    // When the image is present but the text is missing, id equals R.id.service_tv_desc and the
    // message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
