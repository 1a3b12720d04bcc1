/*
 * Binds the service_dialog_subscribe_success layout, a ConstraintLayout root, to thirteen final
 * child fields: two RViews, two RConstraintLayouts, an image, eight text views and an RTextView.
 * The inflate overloads build the tree and hand its root to bind. bind resolves every child by id
 * in a fixed order. Any missing child aborts construction with a NullPointerException naming that
 * id, so a binding is only ever created with all thirteen references set. bind also works on a
 * view inflated elsewhere from this layout.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceDialogSubscribeSuccessBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout whose
   * root element is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RView errorGradient;

  @NonNull
  public final RConstraintLayout rclContent;

  @NonNull
  public final RConstraintLayout shapeView;

  @NonNull
  public final RView successGradient;

  @NonNull
  public final AppCompatImageView topLogo;

  /**
   * Declared as plain TextView, so the view with this id may be any TextView subclass. A view of
   * an unrelated type throws ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodTip;

  @NonNull
  public final RTextView tvOneBtn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  public ServiceDialogSubscribeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView errorGradient, @NonNull RConstraintLayout rclContent,
      @NonNull RConstraintLayout shapeView, @NonNull RView successGradient,
      @NonNull AppCompatImageView topLogo, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTip, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull TextView tvMethod, @NonNull TextView tvMethodTip, @NonNull RTextView tvOneBtn,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.errorGradient = errorGradient;
    this.rclContent = rclContent;
    this.shapeView = shapeView;
    this.successGradient = successGradient;
    this.topLogo = topLogo;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMethod = tvMethod;
    this.tvMethodTip = tvMethodTip;
    this.tvOneBtn = tvOneBtn;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDialogSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent provide layout params while returning the
    // layout root. Attaching, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_dialog_subscribe_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogSubscribeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, then searches. If the view is absent, the block is left with id
      // pointing at it. Because the thirteen checks run in field order, only the first missing
      // view is reported.
      id = R.id.error_gradient;
      RView errorGradient = ViewBindings.findChildViewById(rootView, id);
      if (errorGradient == null) {
        break missingId;
      }

      id = R.id.rclContent;
      RConstraintLayout rclContent = ViewBindings.findChildViewById(rootView, id);
      if (rclContent == null) {
        break missingId;
      }

      id = R.id.shape_view;
      RConstraintLayout shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.success_gradient;
      RView successGradient = ViewBindings.findChildViewById(rootView, id);
      if (successGradient == null) {
        break missingId;
      }

      id = R.id.top_logo;
      AppCompatImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // findChildViewById returns the requested type, so the cast happens on this assignment. A
      // view registered under tvAddress but of an incompatible type throws ClassCastException
      // here, not the missing-id exception.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTip;
      TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvMethodTip;
      TextView tvMethodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTip == null) {
        break missingId;
      }

      id = R.id.tv_one_btn;
      RTextView tvOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBtn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The constructor argument order
      // must match its parameter list, since most neighbouring arguments share a type and a swap
      // would still compile.
      return new ServiceDialogSubscribeSuccessBinding((ConstraintLayout) rootView, errorGradient,
          rclContent, shapeView, successGradient, topLogo, tvAddress, tvAddressTip, tvDialogTitle,
          tvMethod, tvMethodTip, tvOneBtn, tvTime, tvTimeTip);
    }
    // Example: if every view up to tv_one_btn is found but tvTime is not, id holds R.id.tvTime,
    // and the message ends with its full package:id/tvTime resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
