/*
 * Binds the views of the service_item_tutor_card_record layout, whose root is a LinearLayout, to
 * typed fields. inflate builds the layout and passes its root to bind, and bind can also be called
 * on a view inflated elsewhere. bind checks fourteen child IDs in a fixed order and stops at the
 * first one that is missing, reporting its resource name. Here serviceViewRoot is a child found by
 * ID, not the root, so it is a different view from rootView.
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

public final class ServiceItemTutorCardRecordBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot. It is a different view from serviceViewRoot, which is
   * found among its descendants.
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
   * Found by a lookup, unlike rootView. Because findChildViewById does not test the root itself,
   * service_view_root must be on a descendant for bind to succeed.
   */
  @NonNull
  public final RConstraintLayout serviceViewRoot;

  /**
   * Stores the views without checking them; the non-null fields depend on bind having found each
   * one before calling this.
   */
  public ServiceItemTutorCardRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View serviceHLine1, @NonNull RView serviceRviewDot,
      @NonNull ShapeableImageView serviceSivAvatar, @NonNull RTextView serviceTvCancelDoctor,
      @NonNull RTextView serviceTvConfirmDoctor, @NonNull RTextView serviceTvDepartment,
      @NonNull AppCompatTextView serviceTvDoctorCardState,
      @NonNull AppCompatTextView serviceTvDoctorName,
      @NonNull AppCompatTextView serviceTvDoctorRecordDesc,
      @NonNull RTextView serviceTvGoEvaluate, @NonNull RTextView serviceTvLabel,
      @NonNull AppCompatTextView serviceTvNameAndDepartment, @NonNull View serviceViewHolderBottom,
      @NonNull RConstraintLayout serviceViewRoot) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemTutorCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemTutorCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies matching layout parameters; attachToRoot stays false
    // so that attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.service_item_tutor_card_record, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemTutorCardRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can name the child that was not found.
    int id;
    // A failed lookup breaks out of this block and skips the return; the constructor is reached
    // only when all fourteen lookups succeed.
    missingId: {
      id = R.id.service_h_line_1;
      // Each result takes the local variable's type by inference; a view with the right ID but a
      // different class throws ClassCastException instead of the missing-view exception.
      View serviceHLine1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceHLine1 == null) {
        break missingId;
      }

      id = R.id.service_rview_dot;
      RView serviceRviewDot = ViewBindings.findChildViewById(rootView, id);
      if (serviceRviewDot == null) {
        break missingId;
      }

      // The ID service_siv_avatar is also used in the tutor card layout. Lookups only search this
      // root's children, so the two layouts do not interfere.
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

      // Looked up last, so a layout that lacks it fails only after thirteen successful lookups.
      id = R.id.service_view_root;
      RConstraintLayout serviceViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewRoot == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type; a root of any other class
      // throws ClassCastException even when every child was found.
      return new ServiceItemTutorCardRecordBinding((LinearLayout) rootView, serviceHLine1,
          serviceRviewDot, serviceSivAvatar, serviceTvCancelDoctor, serviceTvConfirmDoctor,
          serviceTvDepartment, serviceTvDoctorCardState, serviceTvDoctorName,
          serviceTvDoctorRecordDesc, serviceTvGoEvaluate, serviceTvLabel,
          serviceTvNameAndDepartment, serviceViewHolderBottom, serviceViewRoot);
    }
    // Example: with service_tv_go_evaluate missing, id still holds that ID, and the message ends
    // with the resource name in package:id/service_tv_go_evaluate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
