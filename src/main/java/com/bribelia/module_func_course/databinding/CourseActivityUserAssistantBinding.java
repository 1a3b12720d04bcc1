/*
 * Connects the user assistant layout to typed view references. inflate creates the tree from the
 * layout resource and passes its root to bind. bind finds twelve required child views in a fixed
 * order and stops with a NullPointerException naming the first id it cannot find. When all are
 * present, the constructor stores them with the root as final fields, and getRoot returns that
 * ConstraintLayout; the object keeps no other state.
 */
package com.bribelia.module_func_course.databinding;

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

import com.bribelia.module_func_course.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

public final class CourseActivityUserAssistantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courseIvBg;

  /**
   * Despite its iv prefix this field is typed AppCompatTextView, so it offers text methods; if the
   * view with this id were not a text view, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView courseIvBottomTip;

  @NonNull
  public final AppCompatImageView courseIvLearn;

  @NonNull
  public final AppCompatImageView courseIvNextStep;

  @NonNull
  public final AppCompatImageView courseIvUser;

  @NonNull
  public final RImageView courseIvWechat;

  @NonNull
  public final RView courseIvWechatView;

  @NonNull
  public final AppCompatTextView courseTvTitle;

  @NonNull
  public final AppCompatTextView courseTvUser;

  /**
   * courseView1 to courseView3 are plain View, so only View-level calls such as visibility or
   * background are available without a cast.
   */
  @NonNull
  public final View courseView1;

  @NonNull
  public final View courseView2;

  @NonNull
  public final View courseView3;

  /**
   * Takes views already found under rootView; no lookups or checks happen here, so views passed
   * from a different tree would not be detected.
   */
  public CourseActivityUserAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView courseIvBg, @NonNull AppCompatTextView courseIvBottomTip,
      @NonNull AppCompatImageView courseIvLearn, @NonNull AppCompatImageView courseIvNextStep,
      @NonNull AppCompatImageView courseIvUser, @NonNull RImageView courseIvWechat,
      @NonNull RView courseIvWechatView, @NonNull AppCompatTextView courseTvTitle,
      @NonNull AppCompatTextView courseTvUser, @NonNull View courseView1, @NonNull View courseView2,
      @NonNull View courseView3) {
    this.rootView = rootView;
    this.courseIvBg = courseIvBg;
    this.courseIvBottomTip = courseIvBottomTip;
    this.courseIvLearn = courseIvLearn;
    this.courseIvNextStep = courseIvNextStep;
    this.courseIvUser = courseIvUser;
    this.courseIvWechat = courseIvWechat;
    this.courseIvWechatView = courseIvWechatView;
    this.courseTvTitle = courseTvTitle;
    this.courseTvUser = courseTvUser;
    this.courseView1 = courseView1;
    this.courseView2 = courseView2;
    this.courseView3 = courseView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityUserAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityUserAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false the inflater returns this layout's root, not parent, which is
    // what bind needs to search.
    View root = inflater.inflate(R.layout.course_activity_user_assistant, parent, false);
    // Adding the root needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityUserAssistantBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Label for the lookup block: any failed lookup breaks here to the error path and skips the
    // return, leaving id at the value of the failed lookup.
    missingId: {
      id = R.id.course_iv_bg;
      AppCompatImageView courseIvBg = ViewBindings.findChildViewById(rootView, id);
      if (courseIvBg == null) {
        break missingId;
      }

      id = R.id.course_iv_bottom_tip;
      AppCompatTextView courseIvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (courseIvBottomTip == null) {
        break missingId;
      }

      id = R.id.course_iv_learn;
      AppCompatImageView courseIvLearn = ViewBindings.findChildViewById(rootView, id);
      if (courseIvLearn == null) {
        break missingId;
      }

      id = R.id.course_iv_next_step;
      AppCompatImageView courseIvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (courseIvNextStep == null) {
        break missingId;
      }

      id = R.id.course_iv_user;
      AppCompatImageView courseIvUser = ViewBindings.findChildViewById(rootView, id);
      if (courseIvUser == null) {
        break missingId;
      }

      id = R.id.course_iv_wechat;
      RImageView courseIvWechat = ViewBindings.findChildViewById(rootView, id);
      if (courseIvWechat == null) {
        break missingId;
      }

      id = R.id.course_iv_wechat_view;
      RView courseIvWechatView = ViewBindings.findChildViewById(rootView, id);
      if (courseIvWechatView == null) {
        break missingId;
      }

      id = R.id.course_tv_title;
      AppCompatTextView courseTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTvTitle == null) {
        break missingId;
      }

      id = R.id.course_tv_user;
      AppCompatTextView courseTvUser = ViewBindings.findChildViewById(rootView, id);
      if (courseTvUser == null) {
        break missingId;
      }

      id = R.id.course_view_1;
      View courseView1 = ViewBindings.findChildViewById(rootView, id);
      if (courseView1 == null) {
        break missingId;
      }

      id = R.id.course_view_2;
      View courseView2 = ViewBindings.findChildViewById(rootView, id);
      if (courseView2 == null) {
        break missingId;
      }

      id = R.id.course_view_3;
      View courseView3 = ViewBindings.findChildViewById(rootView, id);
      if (courseView3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; rootView must be a ConstraintLayout
      // or the cast throws.
      return new CourseActivityUserAssistantBinding((ConstraintLayout) rootView, courseIvBg,
          courseIvBottomTip, courseIvLearn, courseIvNextStep, courseIvUser, courseIvWechat,
          courseIvWechatView, courseTvTitle, courseTvUser, courseView1, courseView2, courseView3);
    }
    // Example: if course_view_2 is absent, the ten lookups before it succeed, id equals
    // R.id.course_view_2, the message ends with that id's full resource name, and course_view_3 is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
