/*
 * Holds typed references to the views of the service_item_course_card layout under a LinearLayout
 * root. These are an avatar image, six AppCompatTextViews (class name, trial description, course
 * title, effective time, last learn, teacher), two RTextViews (learn, trial tag), two plain Views
 * and an inner RConstraintLayout. Both inflate overloads inflate the layout and then hand its top
 * view to bind. bind checks twelve ids in order and throws on the first one it cannot find, so a
 * binding either has every field set or is never built. getRoot returns the outer LinearLayout,
 * not the inner serviceViewRoot.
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

public final class ServiceItemCourseCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific API from it; the same is true of
   * serviceViewHolderBottom.
   */
  @NonNull
  public final View serviceHLine;

  @NonNull
  public final ShapeableImageView serviceSivAvatar;

  @NonNull
  public final AppCompatTextView serviceTvClassName;

  @NonNull
  public final AppCompatTextView serviceTvClassTrialDesc;

  @NonNull
  public final AppCompatTextView serviceTvCourseTitle;

  @NonNull
  public final AppCompatTextView serviceTvEffectiveTime;

  @NonNull
  public final AppCompatTextView serviceTvLastLearn;

  @NonNull
  public final RTextView serviceTvLearn;

  @NonNull
  public final AppCompatTextView serviceTvTeacher;

  @NonNull
  public final RTextView serviceTvTrialTag;

  @NonNull
  public final View serviceViewHolderBottom;

  /**
   * An inner container found by id, distinct from rootView.
   */
  @NonNull
  public final RConstraintLayout serviceViewRoot;

  public ServiceItemCourseCardBinding(@NonNull LinearLayout rootView, @NonNull View serviceHLine,
      @NonNull ShapeableImageView serviceSivAvatar, @NonNull AppCompatTextView serviceTvClassName,
      @NonNull AppCompatTextView serviceTvClassTrialDesc,
      @NonNull AppCompatTextView serviceTvCourseTitle,
      @NonNull AppCompatTextView serviceTvEffectiveTime,
      @NonNull AppCompatTextView serviceTvLastLearn, @NonNull RTextView serviceTvLearn,
      @NonNull AppCompatTextView serviceTvTeacher, @NonNull RTextView serviceTvTrialTag,
      @NonNull View serviceViewHolderBottom, @NonNull RConstraintLayout serviceViewRoot) {
    this.rootView = rootView;
    this.serviceHLine = serviceHLine;
    this.serviceSivAvatar = serviceSivAvatar;
    this.serviceTvClassName = serviceTvClassName;
    this.serviceTvClassTrialDesc = serviceTvClassTrialDesc;
    this.serviceTvCourseTitle = serviceTvCourseTitle;
    this.serviceTvEffectiveTime = serviceTvEffectiveTime;
    this.serviceTvLastLearn = serviceTvLastLearn;
    this.serviceTvLearn = serviceTvLearn;
    this.serviceTvTeacher = serviceTvTeacher;
    this.serviceTvTrialTag = serviceTvTrialTag;
    this.serviceViewHolderBottom = serviceViewHolderBottom;
    this.serviceViewRoot = serviceViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload, so the result is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is this layout's root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.service_item_course_card, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemCourseCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out of this block carries the failing id to the
    // throw below. With twelve ids checked in sequence, only the earliest absent one is reported.
    missingId: {
      id = R.id.service_h_line;
      // ViewBindings.findChildViewById searches beneath rootView, so an id that appears only on
      // rootView itself is not matched.
      View serviceHLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceHLine == null) {
        break missingId;
      }

      id = R.id.service_siv_avatar;
      ShapeableImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.service_tv_effective_time;
      AppCompatTextView serviceTvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvEffectiveTime == null) {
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

      // The cast needs the layout's top view to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ServiceItemCourseCardBinding((LinearLayout) rootView, serviceHLine,
          serviceSivAvatar, serviceTvClassName, serviceTvClassTrialDesc, serviceTvCourseTitle,
          serviceTvEffectiveTime, serviceTvLastLearn, serviceTvLearn, serviceTvTeacher,
          serviceTvTrialTag, serviceViewHolderBottom, serviceViewRoot);
    }
    // Reached only after a break; the resource name makes the message readable instead of showing
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
