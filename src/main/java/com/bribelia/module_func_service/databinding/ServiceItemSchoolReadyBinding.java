/*
 * Binds the service_item_school_ready layout, exposing ten child views plus the root, which is
 * held twice, as rootView and as serviceViewRoot. inflate creates the root and hands it to bind.
 * bind searches the ten children in a fixed order and stops at the first missing one, throwing
 * with that id's resource name; otherwise it returns a fully populated binding. serviceHLine is
 * typed as plain View, so a view of any class with that id satisfies its lookup.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ServiceItemSchoolReadyBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  /**
   * Declared as plain View, so callers have no text or image methods on it without a cast.
   */
  @NonNull
  public final View serviceHLine;

  @NonNull
  public final RImageView serviceSivAvatar;

  @NonNull
  public final AppCompatTextView serviceTvClassName;

  @NonNull
  public final AppCompatTextView serviceTvClassTrialDesc;

  @NonNull
  public final AppCompatTextView serviceTvCourseTitle;

  @NonNull
  public final RTextView serviceTvGoTest;

  @NonNull
  public final AppCompatTextView serviceTvLastLearn;

  @NonNull
  public final RTextView serviceTvLearn;

  @NonNull
  public final AppCompatTextView serviceTvTeacher;

  @NonNull
  public final RTextView serviceTvTrialTag;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RConstraintLayout serviceViewRoot;

  /**
   * Takes rootView and serviceViewRoot separately without checking that they match; bind always
   * passes the same object for both.
   */
  public ServiceItemSchoolReadyBinding(@NonNull RConstraintLayout rootView,
      @NonNull View serviceHLine, @NonNull RImageView serviceSivAvatar,
      @NonNull AppCompatTextView serviceTvClassName,
      @NonNull AppCompatTextView serviceTvClassTrialDesc,
      @NonNull AppCompatTextView serviceTvCourseTitle, @NonNull RTextView serviceTvGoTest,
      @NonNull AppCompatTextView serviceTvLastLearn, @NonNull RTextView serviceTvLearn,
      @NonNull AppCompatTextView serviceTvTeacher, @NonNull RTextView serviceTvTrialTag,
      @NonNull RConstraintLayout serviceViewRoot) {
    this.rootView = rootView;
    this.serviceHLine = serviceHLine;
    this.serviceSivAvatar = serviceSivAvatar;
    this.serviceTvClassName = serviceTvClassName;
    this.serviceTvClassTrialDesc = serviceTvClassTrialDesc;
    this.serviceTvCourseTitle = serviceTvCourseTitle;
    this.serviceTvGoTest = serviceTvGoTest;
    this.serviceTvLastLearn = serviceTvLastLearn;
    this.serviceTvLearn = serviceTvLearn;
    this.serviceTvTeacher = serviceTvTeacher;
    this.serviceTvTrialTag = serviceTvTrialTag;
    this.serviceViewRoot = serviceViewRoot;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemSchoolReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemSchoolReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other item bindings, parent only shapes the layout parameters here; attaching is
    // decided below.
    View root = inflater.inflate(R.layout.service_item_school_ready, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemSchoolReadyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // id keeps its value when the block breaks. If service_tv_go_test is missing, the message
    // names it, and the four lookups after it are skipped.
    missingId: {
      id = R.id.service_h_line;
      // findChildViewById only looks below rootView, which is why the root's own view is taken by
      // cast further down instead of by id.
      View serviceHLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceHLine == null) {
        break missingId;
      }

      id = R.id.service_siv_avatar;
      RImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceSivAvatar == null) {
        break missingId;
      }

      id = R.id.service_tv_class_name;
      AppCompatTextView serviceTvClassName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvClassName == null) {
        break missingId;
      }

      id = R.id.service_tv_class_trial_desc;
      AppCompatTextView serviceTvClassTrialDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvClassTrialDesc == null) {
        break missingId;
      }

      id = R.id.service_tv_course_title;
      AppCompatTextView serviceTvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCourseTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_go_test;
      RTextView serviceTvGoTest = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvGoTest == null) {
        break missingId;
      }

      id = R.id.service_tv_last_learn;
      AppCompatTextView serviceTvLastLearn = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvLastLearn == null) {
        break missingId;
      }

      id = R.id.service_tv_learn;
      RTextView serviceTvLearn = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvLearn == null) {
        break missingId;
      }

      id = R.id.service_tv_teacher;
      AppCompatTextView serviceTvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTeacher == null) {
        break missingId;
      }

      id = R.id.service_tv_trial_tag;
      RTextView serviceTvTrialTag = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTrialTag == null) {
        break missingId;
      }

      // No lookup is done for serviceViewRoot because the root itself is used. It can therefore
      // never trigger the missing-view error, but a root that is not an RConstraintLayout throws
      // ClassCastException here.
      RConstraintLayout serviceViewRoot = (RConstraintLayout) rootView;

      return new ServiceItemSchoolReadyBinding((RConstraintLayout) rootView, serviceHLine,
          serviceSivAvatar, serviceTvClassName, serviceTvClassTrialDesc, serviceTvCourseTitle,
          serviceTvGoTest, serviceTvLastLearn, serviceTvLearn, serviceTvTeacher, serviceTvTrialTag,
          serviceViewRoot);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
