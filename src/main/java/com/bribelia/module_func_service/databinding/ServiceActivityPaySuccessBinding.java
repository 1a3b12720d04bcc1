/*
 * Binds the service_activity_pay_success layout, giving typed access to two image views, an
 * RTextView and two text views under a ConstraintLayout root. Both inflate overloads funnel into
 * bind, which resolves the five children in a fixed order. It stops at the first absent one with a
 * NullPointerException naming its id. An instance therefore exists only when all five views were
 * found in the same tree.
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
import com.ruffian.library.widget.RTextView;

public final class ServiceActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final RTextView tvAppointBtn;

  @NonNull
  public final AppCompatTextView tvSuccessPayWay;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  /**
   * Plain field assignment with no null checks, so direct callers must supply views from one
   * matching tree, as bind does.
   */
  public ServiceActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSuccess,
      @NonNull RTextView tvAppointBtn, @NonNull AppCompatTextView tvSuccessPayWay,
      @NonNull AppCompatTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSuccess = imgSuccess;
    this.tvAppointBtn = tvAppointBtn;
    this.tvSuccessPayWay = tvSuccessPayWay;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and without parent layout
   * params.
   */
  @NonNull
  public static ServiceActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so it happens exactly once; attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.service_activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_success;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      // findChildViewById returns the view as the declared type, so a different widget type under
      // tv_appoint_btn fails with ClassCastException at this assignment.
      id = R.id.tv_appoint_btn;
      RTextView tvAppointBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointBtn == null) {
        break missingId;
      }

      id = R.id.tv_success_pay_way;
      AppCompatTextView tvSuccessPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessPayWay == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      return new ServiceActivityPaySuccessBinding((ConstraintLayout) rootView, imgBack, imgSuccess,
          tvAppointBtn, tvSuccessPayWay, tvSuccessTitle);
    }
    // Turns the numeric id held at the break into its resource name for the message, so a missing
    // img_success is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
