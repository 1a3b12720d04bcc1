/*
 * Binds the service_item_subscribe_type_bottom layout: a tip image and two text views inside an
 * RConstraintLayout root. inflate builds the root and passes it to bind. bind finds the three
 * children in order and returns the binding, or throws a NullPointerException naming the first one
 * absent.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ServiceItemSubscribeTypeBottomBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvTip;

  @NonNull
  public final AppCompatTextView serviceTvSubscribeName;

  @NonNull
  public final AppCompatTextView serviceTvTipsContent;

  public ServiceItemSubscribeTypeBottomBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvTip,
      @NonNull AppCompatTextView serviceTvSubscribeName,
      @NonNull AppCompatTextView serviceTvTipsContent) {
    this.rootView = rootView;
    this.serviceIvTip = serviceIvTip;
    this.serviceTvSubscribeName = serviceTvSubscribeName;
    this.serviceTvTipsContent = serviceTvTipsContent;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemSubscribeTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemSubscribeTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the add below happens just when attachToParent
    // is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.service_item_subscribe_type_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemSubscribeTypeBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // This image is checked first, so a layout missing both it and one of the text views reports
      // this image's id.
      id = R.id.service_iv_tip;
      AppCompatImageView serviceIvTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvTip == null) {
        break missingId;
      }

      id = R.id.service_tv_subscribe_name;
      AppCompatTextView serviceTvSubscribeName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvSubscribeName == null) {
        break missingId;
      }

      id = R.id.service_tv_tips_content;
      AppCompatTextView serviceTvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTipsContent == null) {
        break missingId;
      }

      // The cast to RConstraintLayout happens only after all three lookups pass, so a wrong root
      // type shows up here as ClassCastException.
      return new ServiceItemSubscribeTypeBottomBinding((RConstraintLayout) rootView, serviceIvTip,
          serviceTvSubscribeName, serviceTvTipsContent);
    }
    // Only the first missing id reaches the message; the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
