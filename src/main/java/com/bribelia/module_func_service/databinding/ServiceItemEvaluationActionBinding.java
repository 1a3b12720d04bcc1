/*
 * Wraps one inflated service_item_evaluation_action layout and holds typed references to its
 * fifteen child views plus the LinearLayout root, so callers read fields instead of repeating id
 * lookups. Either inflate overload creates the view tree and passes it to bind. bind resolves
 * every child in a fixed order and builds the instance through the constructor. bind can also be
 * called directly on a tree inflated elsewhere. Every field is final and set once, so an instance
 * stays tied to the same views, and bind throws rather than return a partly filled binding.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceItemEvaluationActionBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View serviceHLine1;

  @NonNull
  public final RView serviceRviewDot;

  @NonNull
  public final ShapeableImageView serviceSivAvatar;

  @NonNull
  public final RTextView serviceTvCancelDoctor;

  @NonNull
  public final RTextView serviceTvConfirmDoctor;

  @NonNull
  public final RTextView serviceTvDepartment;

  @NonNull
  public final AppCompatTextView serviceTvDoctorCardState;

  @NonNull
  public final AppCompatTextView serviceTvDoctorName;

  @NonNull
  public final AppCompatTextView serviceTvDoctorRecordDesc;

  @NonNull
  public final RTextView serviceTvGoEvaluate;

  @NonNull
  public final RTextView serviceTvLabel;

  @NonNull
  public final AppCompatTextView serviceTvNameAndDepartment;

  @NonNull
  public final View serviceViewHolderBottom;

  /**
   * Looked up by id beneath the root. It cannot be the root itself, since a RConstraintLayout
   * would fail the LinearLayout cast that bind applies to the root.
   */
  @NonNull
  public final RConstraintLayout serviceViewRoot;

  @NonNull
  public final RTextView tvBottomTip;

  /**
   * Only stores references and checks nothing, so callers normally go through bind, which ensures
   * each argument was found.
   */
  public ServiceItemEvaluationActionBinding(@NonNull LinearLayout rootView,
      @NonNull View serviceHLine1, @NonNull RView serviceRviewDot,
      @NonNull ShapeableImageView serviceSivAvatar, @NonNull RTextView serviceTvCancelDoctor,
      @NonNull RTextView serviceTvConfirmDoctor, @NonNull RTextView serviceTvDepartment,
      @NonNull AppCompatTextView serviceTvDoctorCardState,
      @NonNull AppCompatTextView serviceTvDoctorName,
      @NonNull AppCompatTextView serviceTvDoctorRecordDesc,
      @NonNull RTextView serviceTvGoEvaluate, @NonNull RTextView serviceTvLabel,
      @NonNull AppCompatTextView serviceTvNameAndDepartment, @NonNull View serviceViewHolderBottom,
      @NonNull RConstraintLayout serviceViewRoot, @NonNull RTextView tvBottomTip) {
    this.rootView = rootView;
    this.serviceHLine1 = serviceHLine1;
    this.serviceRviewDot = serviceRviewDot;
    this.serviceSivAvatar = serviceSivAvatar;
    this.serviceTvCancelDoctor = serviceTvCancelDoctor;
    this.serviceTvConfirmDoctor = serviceTvConfirmDoctor;
    this.serviceTvDepartment = serviceTvDepartment;
    this.serviceTvDoctorCardState = serviceTvDoctorCardState;
    this.serviceTvDoctorName = serviceTvDoctorName;
    this.serviceTvDoctorRecordDesc = serviceTvDoctorRecordDesc;
    this.serviceTvGoEvaluate = serviceTvGoEvaluate;
    this.serviceTvLabel = serviceTvLabel;
    this.serviceTvNameAndDepartment = serviceTvNameAndDepartment;
    this.serviceViewHolderBottom = serviceViewHolderBottom;
    this.serviceViewRoot = serviceViewRoot;
    this.tvBottomTip = tvBottomTip;
  }

  /**
   * Returns the same LinearLayout on every call, the view a caller adds to a hierarchy or hands to
   * a list holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it.
   */
  @NonNull
  public static ServiceItemEvaluationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemEvaluationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent,
    // while the check below decides whether it is attached.
    View root = inflater.inflate(R.layout.service_item_evaluation_action, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are resolved only after any attach, so a missing view throws after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Inflates nothing; it accepts any tree whose root is a LinearLayout holding all fifteen ids.
   */
  @NonNull
  public static ServiceItemEvaluationActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks out of this block with id still naming the failed resource, so the code
    // after the block can report it; only the success path returns from inside.
    missingId: {
      // Lookups run in this order and stop at the first miss. With service_h_line_1 present and
      // service_rview_dot absent, id ends as R.id.service_rview_dot and no later id is checked.
      id = R.id.service_h_line_1;
      View serviceHLine1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceHLine1 == null) {
        break missingId;
      }

      id = R.id.service_rview_dot;
      RView serviceRviewDot = ViewBindings.findChildViewById(rootView, id);
      if (serviceRviewDot == null) {
        break missingId;
      }

      id = R.id.service_siv_avatar;
      ShapeableImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceSivAvatar == null) {
        break missingId;
      }

      id = R.id.service_tv_cancel_doctor;
      RTextView serviceTvCancelDoctor = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCancelDoctor == null) {
        break missingId;
      }

      id = R.id.service_tv_confirm_doctor;
      RTextView serviceTvConfirmDoctor = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvConfirmDoctor == null) {
        break missingId;
      }

      id = R.id.service_tv_department;
      RTextView serviceTvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDepartment == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_card_state;
      AppCompatTextView serviceTvDoctorCardState = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorCardState == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_name;
      AppCompatTextView serviceTvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorName == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_record_desc;
      AppCompatTextView serviceTvDoctorRecordDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorRecordDesc == null) {
        break missingId;
      }

      id = R.id.service_tv_go_evaluate;
      RTextView serviceTvGoEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvGoEvaluate == null) {
        break missingId;
      }

      id = R.id.service_tv_label;
      RTextView serviceTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvLabel == null) {
        break missingId;
      }

      id = R.id.service_tv_name_and_department;
      AppCompatTextView serviceTvNameAndDepartment = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvNameAndDepartment == null) {
        break missingId;
      }

      id = R.id.service_view_holder_bottom;
      View serviceViewHolderBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewHolderBottom == null) {
        break missingId;
      }

      id = R.id.service_view_root;
      RConstraintLayout serviceViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewRoot == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      RTextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when every child
      // was found.
      return new ServiceItemEvaluationActionBinding((LinearLayout) rootView, serviceHLine1,
          serviceRviewDot, serviceSivAvatar, serviceTvCancelDoctor, serviceTvConfirmDoctor,
          serviceTvDepartment, serviceTvDoctorCardState, serviceTvDoctorName,
          serviceTvDoctorRecordDesc, serviceTvGoEvaluate, serviceTvLabel, serviceTvNameAndDepartment,
          serviceViewHolderBottom, serviceViewRoot, tvBottomTip);
    }
    // getResourceName yields the full package:id/name form, which in the trace above ends in
    // id/service_rview_dot.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here is what keeps every field non-null, because no binding is returned with a gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
