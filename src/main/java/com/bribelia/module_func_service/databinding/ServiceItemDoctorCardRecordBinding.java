/*
 * Binds the service_item_doctor_card_record layout, whose root is a LinearLayout, to sixteen
 * descendant views held in final fields. inflate always inflates detached, optionally adds the
 * result to the parent, and then hands the root to bind. bind looks up every descendant by ID in a
 * fixed order. It either builds the binding from all of them or throws an exception naming the
 * first ID it could not find. Here service_view_root is a nested RConstraintLayout found by
 * lookup; it is not the root itself.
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

public final class ServiceItemDoctorCardRecordBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot. bind casts the supplied view to LinearLayout only
   * after all sixteen lookups succeed, so a missing child is reported before a wrong root type.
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
   * A descendant RConstraintLayout inside the LinearLayout root, separate from rootView. Lookups
   * search below the root, so this ID must sit on a child in the layout.
   */
  @NonNull
  public final RConstraintLayout serviceViewRoot;

  @NonNull
  public final RTextView tvCountDown;

  @NonNull
  public final RTextView tvFreeDoctorTitle;

  /**
   * Takes every view as given. Only bind checks that each one is present, so a direct caller must
   * pass views from one inflated tree.
   */
  public ServiceItemDoctorCardRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View serviceHLine1, @NonNull RView serviceRviewDot,
      @NonNull ShapeableImageView serviceSivAvatar, @NonNull RTextView serviceTvCancelDoctor,
      @NonNull RTextView serviceTvConfirmDoctor, @NonNull RTextView serviceTvDepartment,
      @NonNull AppCompatTextView serviceTvDoctorCardState,
      @NonNull AppCompatTextView serviceTvDoctorName,
      @NonNull AppCompatTextView serviceTvDoctorRecordDesc, @NonNull RTextView serviceTvGoEvaluate,
      @NonNull RTextView serviceTvLabel, @NonNull AppCompatTextView serviceTvNameAndDepartment,
      @NonNull View serviceViewHolderBottom, @NonNull RConstraintLayout serviceViewRoot,
      @NonNull RTextView tvCountDown, @NonNull RTextView tvFreeDoctorTitle) {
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
    this.tvCountDown = tvCountDown;
    this.tvFreeDoctorTitle = tvFreeDoctorTitle;
  }

  /**
   * Returns the outer LinearLayout, which is the view to add to a parent; every other field is a
   * descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to resolve against;
   * the caller must attach the view and size it.
   */
  @NonNull
  public static ServiceItemDoctorCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so that its layout parameters apply,
   * then adds the view only when attachToParent is true. A null parent with attachToParent true
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ServiceItemDoctorCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_doctor_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDoctorCardRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id first, so breaking out leaves id set to the failing view. For
    // example, with service_tv_label absent, ten views are found, the eleventh check breaks, and
    // the message names service_tv_label.
    missingId: {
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

      // Looked up like any other child, so the layout must give a descendant this ID. An ID placed
      // on the root would not match, because the search skips the root.
      id = R.id.service_view_root;
      RConstraintLayout serviceViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewRoot == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      RTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_free_doctor_title;
      RTextView tvFreeDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDoctorTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null. The root cast here throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new ServiceItemDoctorCardRecordBinding((LinearLayout) rootView, serviceHLine1,
          serviceRviewDot, serviceSivAvatar, serviceTvCancelDoctor, serviceTvConfirmDoctor,
          serviceTvDepartment, serviceTvDoctorCardState, serviceTvDoctorName,
          serviceTvDoctorRecordDesc, serviceTvGoEvaluate, serviceTvLabel, serviceTvNameAndDepartment,
          serviceViewHolderBottom, serviceViewRoot, tvCountDown, tvFreeDoctorTitle);
    }
    // Converts the ID held at the break into its resource name. Only the first missing ID is
    // reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
