/*
 * Wraps one inflated course-list row and keeps direct references to its eight child views, so
 * callers read them as fields instead of searching the tree each time. Both inflate overloads end
 * in bind, which looks up every child by id and builds the object only when all eight are found.
 * The layout's root must be a ConstraintLayout because bind casts to it. A missing child stops
 * construction with a NullPointerException that names the first absent id.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class HomeItemCourseListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView homeSivCoursePic;

  @NonNull
  public final AppCompatTextView homeTvChapterPreview;

  @NonNull
  public final AppCompatTextView homeTvCourseDesc;

  @NonNull
  public final RTextView homeTvCourseDetail;

  @NonNull
  public final AppCompatTextView homeTvCourseTitle;

  @NonNull
  public final View homeViewCourseItemLineBottom;

  @NonNull
  public final View homeViewCourseItemLineTop;

  @NonNull
  public final RView homeViewRefer;

  /**
   * Stores the views exactly as passed. Only bind checks that each one exists, so code calling
   * this constructor directly must supply all nine views itself.
   */
  public HomeItemCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView homeSivCoursePic, @NonNull AppCompatTextView homeTvChapterPreview,
      @NonNull AppCompatTextView homeTvCourseDesc, @NonNull RTextView homeTvCourseDetail,
      @NonNull AppCompatTextView homeTvCourseTitle, @NonNull View homeViewCourseItemLineBottom,
      @NonNull View homeViewCourseItemLineTop, @NonNull RView homeViewRefer) {
    this.rootView = rootView;
    this.homeSivCoursePic = homeSivCoursePic;
    this.homeTvChapterPreview = homeTvChapterPreview;
    this.homeTvCourseDesc = homeTvCourseDesc;
    this.homeTvCourseDetail = homeTvCourseDetail;
    this.homeTvCourseTitle = homeTvCourseTitle;
    this.homeViewCourseItemLineBottom = homeViewCourseItemLineBottom;
    this.homeViewCourseItemLineTop = homeViewCourseItemLineTop;
    this.homeViewRefer = homeViewRefer;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the row is returned detached and takes no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is left to addView below. If attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.home_item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCourseListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the failure path can name the missing one.
    int id;
    // Each failed lookup breaks out of the labeled block to the error code after it, with id still
    // holding the absent view. Only a complete set reaches the return. For example, if
    // home_tv_course_desc and home_view_refer are both absent, the third check breaks first, so
    // the message names home_tv_course_desc.
    missingId: {
      id = R.id.home_siv_course_pic;
      RImageView homeSivCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (homeSivCoursePic == null) {
        break missingId;
      }

      id = R.id.home_tv_chapter_preview;
      AppCompatTextView homeTvChapterPreview = ViewBindings.findChildViewById(rootView, id);
      if (homeTvChapterPreview == null) {
        break missingId;
      }

      id = R.id.home_tv_course_desc;
      AppCompatTextView homeTvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeTvCourseDesc == null) {
        break missingId;
      }

      id = R.id.home_tv_course_detail;
      RTextView homeTvCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (homeTvCourseDetail == null) {
        break missingId;
      }

      id = R.id.home_tv_course_title;
      AppCompatTextView homeTvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvCourseTitle == null) {
        break missingId;
      }

      id = R.id.home_view_course_item_line_bottom;
      View homeViewCourseItemLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeViewCourseItemLineBottom == null) {
        break missingId;
      }

      id = R.id.home_view_course_item_line_top;
      View homeViewCourseItemLineTop = ViewBindings.findChildViewById(rootView, id);
      if (homeViewCourseItemLineTop == null) {
        break missingId;
      }

      id = R.id.home_view_refer;
      RView homeViewRefer = ViewBindings.findChildViewById(rootView, id);
      if (homeViewRefer == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout, even after every
      // child was found.
      return new HomeItemCourseListBinding((ConstraintLayout) rootView, homeSivCoursePic,
          homeTvChapterPreview, homeTvCourseDesc, homeTvCourseDetail, homeTvCourseTitle,
          homeViewCourseItemLineBottom, homeViewCourseItemLineTop, homeViewRefer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
