/*
 * Holds typed references to the views of the service_dialog_doctor_apply layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind finds the six required child views by id and constructs the object. bind can
 * also be called directly on a view already inflated from this layout. All fields are final and
 * set once in the constructor, so one binding always describes one fixed view tree.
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
import com.ruffian.library.widget.RView;

public final class ServiceDialogDoctorApplyBinding implements ViewBinding {
  /**
   * Root of the layout, returned unchanged by getRoot. bind casts the incoming view to
   * ConstraintLayout, so binding a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIconSuccess;

  @NonNull
  public final AppCompatImageView serviceIvClose;

  @NonNull
  public final RTextView serviceTvOrderAction;

  @NonNull
  public final AppCompatTextView serviceTvOrderDesc;

  @NonNull
  public final AppCompatTextView serviceTvSuccess;

  @NonNull
  public final RView serviceViewDialog;

  public ServiceDialogDoctorApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIconSuccess, @NonNull AppCompatImageView serviceIvClose,
      @NonNull RTextView serviceTvOrderAction, @NonNull AppCompatTextView serviceTvOrderDesc,
      @NonNull AppCompatTextView serviceTvSuccess, @NonNull RView serviceViewDialog) {
    this.rootView = rootView;
    this.serviceIconSuccess = serviceIconSuccess;
    this.serviceIvClose = serviceIvClose;
    this.serviceTvOrderAction = serviceTvOrderAction;
    this.serviceTvOrderDesc = serviceTvOrderDesc;
    this.serviceTvSuccess = serviceTvSuccess;
    this.serviceViewDialog = serviceViewDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDialogDoctorApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogDoctorApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and it
    // returns the layout root rather than the parent. Attaching, when asked for, happens on the
    // next line, so a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.service_dialog_doctor_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogDoctorApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before searching. When a view is missing and the block is left
      // early, id still names the view that was not found. Checks run in field order, so only the
      // first missing view is reported.
      id = R.id.service_icon_success;
      AppCompatImageView serviceIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconSuccess == null) {
        break missingId;
      }

      id = R.id.service_iv_close;
      AppCompatImageView serviceIvClose = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvClose == null) {
        break missingId;
      }

      id = R.id.service_tv_order_action;
      RTextView serviceTvOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOrderAction == null) {
        break missingId;
      }

      id = R.id.service_tv_order_desc;
      AppCompatTextView serviceTvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOrderDesc == null) {
        break missingId;
      }

      id = R.id.service_tv_success;
      AppCompatTextView serviceTvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvSuccess == null) {
        break missingId;
      }

      id = R.id.service_view_dialog;
      RView serviceViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewDialog == null) {
        break missingId;
      }

      return new ServiceDialogDoctorApplyBinding((ConstraintLayout) rootView, serviceIconSuccess,
          serviceIvClose, serviceTvOrderAction, serviceTvOrderDesc, serviceTvSuccess,
          serviceViewDialog);
    }
    // Example: if service_icon_success is found but service_iv_close is not, id holds
    // R.id.service_iv_close here. getResourceName turns it into a full package:id/service_iv_close
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
