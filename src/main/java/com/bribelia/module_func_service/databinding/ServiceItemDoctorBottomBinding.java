/*
 * Binds the service_item_doctor_bottom layout, a ConstraintLayout root with two
 * AppCompatTextViews, one for the tips and one for the tips detail. The inflate overloads create
 * the view and pass it to bind. bind returns a binding only when both text views are found, and
 * otherwise throws NullPointerException naming the first absent id.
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

public final class ServiceItemDoctorBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView serviceTvTips;

  @NonNull
  public final AppCompatTextView serviceTvTipsDetail;

  public ServiceItemDoctorBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView serviceTvTips, @NonNull AppCompatTextView serviceTvTipsDetail) {
    this.rootView = rootView;
    this.serviceTvTips = serviceTvTips;
    this.serviceTvTipsDetail = serviceTvTipsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemDoctorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the view is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemDoctorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; attaching happens next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.service_item_doctor_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDoctorBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the failing id out. If neither view
    // is present, service_tv_tips is reported because it is checked first.
    missingId: {
      id = R.id.service_tv_tips;
      AppCompatTextView serviceTvTips = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTips == null) {
        break missingId;
      }

      id = R.id.service_tv_tips_detail;
      AppCompatTextView serviceTvTipsDetail = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTipsDetail == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException.
      return new ServiceItemDoctorBottomBinding((ConstraintLayout) rootView, serviceTvTips,
          serviceTvTipsDetail);
    }
    // Runs only after a break, and turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
