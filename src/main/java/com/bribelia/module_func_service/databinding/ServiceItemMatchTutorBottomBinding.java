/*
 * Gives typed access to the match tutor bottom layout: a ConstraintLayout root around an
 * RConstraintLayout, one image and two text views. inflate produces the root detached, adds it to
 * the parent only on request, and hands it to bind. bind finds the four children in order and
 * constructs the binding only after all are present.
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
import com.ruffian.library.widget.RConstraintLayout;

public final class ServiceItemMatchTutorBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as RConstraintLayout, so whatever sits under service_btn_match_bottom must be that class
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RConstraintLayout serviceBtnMatchBottom;

  @NonNull
  public final AppCompatImageView serviceIvMatchBottom;

  @NonNull
  public final AppCompatTextView serviceTvMatchBottom;

  @NonNull
  public final AppCompatTextView serviceTvMatchBottomTip;

  /**
   * Takes already resolved views as they are; bind is the path that checks them.
   */
  public ServiceItemMatchTutorBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout serviceBtnMatchBottom,
      @NonNull AppCompatImageView serviceIvMatchBottom,
      @NonNull AppCompatTextView serviceTvMatchBottom,
      @NonNull AppCompatTextView serviceTvMatchBottomTip) {
    this.rootView = rootView;
    this.serviceBtnMatchBottom = serviceBtnMatchBottom;
    this.serviceIvMatchBottom = serviceIvMatchBottom;
    this.serviceTvMatchBottom = serviceTvMatchBottom;
    this.serviceTvMatchBottomTip = serviceTvMatchBottomTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemMatchTutorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMatchTutorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the call returns the layout's own root rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.service_item_match_tutor_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemMatchTutorBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.service_btn_match_bottom;
      RConstraintLayout serviceBtnMatchBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtnMatchBottom == null) {
        break missingId;
      }

      id = R.id.service_iv_match_bottom;
      AppCompatImageView serviceIvMatchBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvMatchBottom == null) {
        break missingId;
      }

      id = R.id.service_tv_match_bottom;
      AppCompatTextView serviceTvMatchBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvMatchBottom == null) {
        break missingId;
      }

      // This is the last lookup before construction. A missing tip text still discards the three
      // views already found, and the error names service_tv_match_bottom_tip.
      id = R.id.service_tv_match_bottom_tip;
      AppCompatTextView serviceTvMatchBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvMatchBottomTip == null) {
        break missingId;
      }

      return new ServiceItemMatchTutorBottomBinding((ConstraintLayout) rootView,
          serviceBtnMatchBottom, serviceIvMatchBottom, serviceTvMatchBottom, serviceTvMatchBottomTip);
    }
    // getResourceName gives a package:type/entry string, so a missing text view yields a message
    // like "Missing required view with ID: <package>:id/service_tv_match_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
