/*
 * Ties the course homepage layout to typed references for its views, so callers use fields instead
 * of repeated id lookups. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind looks up ten required child views by id and passes them, with the root, to the
 * constructor. A missing view stops bind with a NullPointerException naming that view's id. The
 * resulting object holds only final view references and no other state, and getRoot returns the
 * top ConstraintLayout.
 */
package com.bribelia.module_func_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_func_course.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class CourseActivityCourseHomepageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so hiding it hides them
   * together.
   */
  @NonNull
  public final Group courseContinuePlayGroup;

  @NonNull
  public final RView courseRView;

  @NonNull
  public final AppCompatTextView courseTvChapterName;

  @NonNull
  public final RTextView courseTvContinuePlay;

  @NonNull
  public final RTextView courseTvPayNow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final FrameLayout roomFlMediaLayout;

  @NonNull
  public final TabLayout roomTabLayout;

  @NonNull
  public final ViewPager2 roomViewPager;

  /**
   * Only stores the given views; it does no lookups or checks itself, and bind supplies views it
   * found under rootView.
   */
  public CourseActivityCourseHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group courseContinuePlayGroup, @NonNull RView courseRView,
      @NonNull AppCompatTextView courseTvChapterName, @NonNull RTextView courseTvContinuePlay,
      @NonNull RTextView courseTvPayNow, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llContent, @NonNull FrameLayout roomFlMediaLayout,
      @NonNull TabLayout roomTabLayout, @NonNull ViewPager2 roomViewPager) {
    this.rootView = rootView;
    this.courseContinuePlayGroup = courseContinuePlayGroup;
    this.courseRView = courseRView;
    this.courseTvChapterName = courseTvChapterName;
    this.courseTvContinuePlay = courseTvContinuePlay;
    this.courseTvPayNow = courseTvPayNow;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.roomFlMediaLayout = roomFlMediaLayout;
    this.roomTabLayout = roomTabLayout;
    this.roomViewPager = roomViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityCourseHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityCourseHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than parent;
    // a given parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.course_activity_course_homepage, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityCourseHomepageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so on a break id names exactly the first view not
    // found; the checks run in this order and stop at the first miss.
    missingId: {
      id = R.id.course_continue_play_group;
      Group courseContinuePlayGroup = ViewBindings.findChildViewById(rootView, id);
      if (courseContinuePlayGroup == null) {
        break missingId;
      }

      id = R.id.course_r_view;
      RView courseRView = ViewBindings.findChildViewById(rootView, id);
      if (courseRView == null) {
        break missingId;
      }

      id = R.id.course_tv_chapter_name;
      AppCompatTextView courseTvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (courseTvChapterName == null) {
        break missingId;
      }

      id = R.id.course_tv_continue_play;
      RTextView courseTvContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (courseTvContinuePlay == null) {
        break missingId;
      }

      id = R.id.course_tv_pay_now;
      RTextView courseTvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (courseTvPayNow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.room_fl_media_layout;
      FrameLayout roomFlMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomFlMediaLayout == null) {
        break missingId;
      }

      id = R.id.room_tab_layout;
      TabLayout roomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTabLayout == null) {
        break missingId;
      }

      id = R.id.room_view_pager;
      ViewPager2 roomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (roomViewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new CourseActivityCourseHomepageBinding((ConstraintLayout) rootView,
          courseContinuePlayGroup, courseRView, courseTvChapterName, courseTvContinuePlay,
          courseTvPayNow, ivClose, llContent, roomFlMediaLayout, roomTabLayout, roomViewPager);
    }
    // Example: if course_tv_pay_now is absent, the four earlier lookups succeed, id holds
    // R.id.course_tv_pay_now, and the message ends with its full resource name in
    // package:id/course_tv_pay_now form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
