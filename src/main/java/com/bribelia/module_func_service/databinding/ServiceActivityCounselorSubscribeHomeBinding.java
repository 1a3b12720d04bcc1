/*
 * Exposes the views of the service_activity_counselor_subscribe_home layout, a ConstraintLayout
 * root with a list, action buttons, a check image, a protocol text and containers, as typed final
 * fields. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves each required child by id in a fixed order and calls the constructor only when all of
 * them are found. Otherwise it throws with the resource name of the first missing id.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

public final class ServiceActivityCounselorSubscribeHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBtnContainer;

  @NonNull
  public final AppCompatImageView serviceIvBoxCheck;

  @NonNull
  public final RecyclerView serviceRlvCounselorSubscribe;

  @NonNull
  public final RTextView serviceTvOrderAction;

  @NonNull
  public final AppCompatTextView serviceTvProtocol;

  @NonNull
  public final RTextView serviceTvWorkAction;

  /**
   * This holder is itself a ConstraintLayout, so layout-specific methods can be called on it
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout serviceViewHolderBottom;

  /**
   * Only stores the references; it does no lookup or check, so views passed from outside bind must
   * come from the same tree.
   */
  public ServiceActivityCounselorSubscribeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBtnContainer, @NonNull AppCompatImageView serviceIvBoxCheck,
      @NonNull RecyclerView serviceRlvCounselorSubscribe, @NonNull RTextView serviceTvOrderAction,
      @NonNull AppCompatTextView serviceTvProtocol, @NonNull RTextView serviceTvWorkAction,
      @NonNull ConstraintLayout serviceViewHolderBottom) {
    this.rootView = rootView;
    this.llBtnContainer = llBtnContainer;
    this.serviceIvBoxCheck = serviceIvBoxCheck;
    this.serviceRlvCounselorSubscribe = serviceRlvCounselorSubscribe;
    this.serviceTvOrderAction = serviceTvOrderAction;
    this.serviceTvProtocol = serviceTvProtocol;
    this.serviceTvWorkAction = serviceTvWorkAction;
    this.serviceViewHolderBottom = serviceViewHolderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityCounselorSubscribeHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityCounselorSubscribeHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root rather than
    // the parent, and bind depends on receiving that root.
    View root = inflater.inflate(R.layout.service_activity_counselor_subscribe_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityCounselorSubscribeHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and a null breaks out with id set to the failing view.
    // Example: if service_tv_protocol is absent, the first four lookups succeed, id becomes
    // service_tv_protocol, and the work action and bottom holder lookups are skipped.
    missingId: {
      id = R.id.ll_btn_container;
      LinearLayoutCompat llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.service_iv_box_check;
      AppCompatImageView serviceIvBoxCheck = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvBoxCheck == null) {
        break missingId;
      }

      id = R.id.service_rlv_counselor_subscribe;
      RecyclerView serviceRlvCounselorSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvCounselorSubscribe == null) {
        break missingId;
      }

      id = R.id.service_tv_order_action;
      RTextView serviceTvOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOrderAction == null) {
        break missingId;
      }

      id = R.id.service_tv_protocol;
      AppCompatTextView serviceTvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvProtocol == null) {
        break missingId;
      }

      id = R.id.service_tv_work_action;
      RTextView serviceTvWorkAction = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvWorkAction == null) {
        break missingId;
      }

      id = R.id.service_view_holder_bottom;
      // findChildViewById is generic, so the result is taken as ConstraintLayout here; a view of
      // another class under this id would raise ClassCastException at this assignment rather than
      // yield null.
      ConstraintLayout serviceViewHolderBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewHolderBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type or
      // this line throws ClassCastException.
      return new ServiceActivityCounselorSubscribeHomeBinding((ConstraintLayout) rootView,
          llBtnContainer, serviceIvBoxCheck, serviceRlvCounselorSubscribe, serviceTvOrderAction,
          serviceTvProtocol, serviceTvWorkAction, serviceViewHolderBottom);
    }
    // Reached only through a break, so id names the one lookup that failed, and the message gives
    // its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
