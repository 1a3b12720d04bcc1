/*
 * Binds the course_fragment_intro layout, whose root is a NestedScrollView, to seven typed child
 * views. inflate creates the tree and may attach it, then calls bind, which finds the views in
 * field order and builds the holder only if all seven exist. The holder mixes plain layouts, text
 * views, a list, a web view and a Group, so callers reach the scrollable content through one
 * object.
 */
package com.bribelia.module_func_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.widget.CustomNestedScrollWebView;
import com.bribelia.module_business_base.widget.NoScrollRecyclerview;
import com.bribelia.module_func_course.R;

public final class CourseFragmentIntroBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so the layout's top element must be that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout courseLocalLayout;

  @NonNull
  public final NoScrollRecyclerview courseRlvList;

  @NonNull
  public final AppCompatTextView courseTvClassIntro;

  @NonNull
  public final AppCompatTextView courseTvCourseTitle;

  @NonNull
  public final CustomNestedScrollWebView courseWebView;

  /**
   * The Group is looked up by id like the other views, so it must carry the group_media id in this
   * layout or bind fails.
   */
  @NonNull
  public final Group groupMedia;

  @NonNull
  public final FrameLayout roomFlCourseSimple;

  public CourseFragmentIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout courseLocalLayout, @NonNull NoScrollRecyclerview courseRlvList,
      @NonNull AppCompatTextView courseTvClassIntro, @NonNull AppCompatTextView courseTvCourseTitle,
      @NonNull CustomNestedScrollWebView courseWebView, @NonNull Group groupMedia,
      @NonNull FrameLayout roomFlCourseSimple) {
    this.rootView = rootView;
    this.courseLocalLayout = courseLocalLayout;
    this.courseRlvList = courseRlvList;
    this.courseTvClassIntro = courseTvClassIntro;
    this.courseTvCourseTitle = courseTvCourseTitle;
    this.courseWebView = courseWebView;
    this.groupMedia = groupMedia;
    this.roomFlCourseSimple = roomFlCourseSimple;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from the parent if given; addView below
    // performs any attach.
    View root = inflater.inflate(R.layout.course_fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentIntroBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The checks stop at the first missing view. For example, if the first four are found but
    // course_web_view is missing, id holds course_web_view, and group_media and
    // room_fl_course_simple are never searched.
    missingId: {
      id = R.id.course_local_layout;
      ConstraintLayout courseLocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLocalLayout == null) {
        break missingId;
      }

      id = R.id.course_rlv_list;
      NoScrollRecyclerview courseRlvList = ViewBindings.findChildViewById(rootView, id);
      if (courseRlvList == null) {
        break missingId;
      }

      id = R.id.course_tv_class_intro;
      AppCompatTextView courseTvClassIntro = ViewBindings.findChildViewById(rootView, id);
      if (courseTvClassIntro == null) {
        break missingId;
      }

      id = R.id.course_tv_course_title;
      AppCompatTextView courseTvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTvCourseTitle == null) {
        break missingId;
      }

      id = R.id.course_web_view;
      CustomNestedScrollWebView courseWebView = ViewBindings.findChildViewById(rootView, id);
      if (courseWebView == null) {
        break missingId;
      }

      id = R.id.group_media;
      Group groupMedia = ViewBindings.findChildViewById(rootView, id);
      if (groupMedia == null) {
        break missingId;
      }

      id = R.id.room_fl_course_simple;
      FrameLayout roomFlCourseSimple = ViewBindings.findChildViewById(rootView, id);
      if (roomFlCourseSimple == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new CourseFragmentIntroBinding((NestedScrollView) rootView, courseLocalLayout,
          courseRlvList, courseTvClassIntro, courseTvCourseTitle, courseWebView, groupMedia,
          roomFlCourseSimple);
    }
    // Converts the id kept from the failed lookup into its resource name, so the message names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
