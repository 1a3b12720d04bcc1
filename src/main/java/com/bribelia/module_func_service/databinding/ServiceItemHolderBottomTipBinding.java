/*
 * Binds the service_item_holder_bottom_tip layout, whose root is a LinearLayoutCompat, to two text
 * views. The inflate overloads create the view tree and pass it to bind, which looks up both ids
 * in order and builds the instance only if both are present.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceItemHolderBottomTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView serviceTvPayTipTitle;

  @NonNull
  public final AppCompatTextView serviceTvPayTipValue;

  public ServiceItemHolderBottomTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView serviceTvPayTipTitle,
      @NonNull AppCompatTextView serviceTvPayTipValue) {
    this.rootView = rootView;
    this.serviceTvPayTipTitle = serviceTvPayTipTitle;
    this.serviceTvPayTipValue = serviceTvPayTipValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, if requested.
    View root = inflater.inflate(R.layout.service_item_holder_bottom_tip, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderBottomTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // If service_tv_pay_tip_title is missing, the break leaves id set to it and
    // service_tv_pay_tip_value is never looked up.
    missingId: {
      id = R.id.service_tv_pay_tip_title;
      AppCompatTextView serviceTvPayTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPayTipTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_pay_tip_value;
      AppCompatTextView serviceTvPayTipValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPayTipValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ServiceItemHolderBottomTipBinding((LinearLayoutCompat) rootView,
          serviceTvPayTipTitle, serviceTvPayTipValue);
    }
    // Turns the failed id into its package:id/name form so the message names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
