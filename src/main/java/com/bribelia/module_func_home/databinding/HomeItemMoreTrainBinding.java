/*
 * Gives typed access to the home_item_more_train layout: a ConstraintLayout root with a
 * ShapeableImageView, four text views, an RView and two plain View lines. The inflate methods
 * build the tree and pass it to bind, and bind also accepts a view inflated elsewhere. bind looks
 * up all eight children in a fixed order and creates the binding only when every one is present.
 * Fields are final, so a binding wraps exactly one view tree for its whole life.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class HomeItemMoreTrainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView homeSivCoursePic;

  @NonNull
  public final AppCompatTextView homeTvChapterPreview;

  @NonNull
  public final AppCompatTextView homeTvCourseDesc;

  @NonNull
  public final RTextView homeTvCourseDetail;

  @NonNull
  public final AppCompatTextView homeTvCourseTitle;

  /**
   * Typed as plain View because the lookup below asks for no narrower type, so only View methods
   * are available on it.
   */
  @NonNull
  public final View homeViewCourseItemLineBottom;

  @NonNull
  public final View homeViewCourseItemLineTop;

  @NonNull
  public final RView homeViewRefer;

  /**
   * Stores all eight views as passed; the argument order must match the field list, because two of
   * the arguments share the View type and the compiler cannot catch a swap between them.
   */
  public HomeItemMoreTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView homeSivCoursePic,
      @NonNull AppCompatTextView homeTvChapterPreview, @NonNull AppCompatTextView homeTvCourseDesc,
      @NonNull RTextView homeTvCourseDetail, @NonNull AppCompatTextView homeTvCourseTitle,
      @NonNull View homeViewCourseItemLineBottom, @NonNull View homeViewCourseItemLineTop,
      @NonNull RView homeViewRefer) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMoreTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMoreTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so bind receives the item root; the parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.home_item_more_train, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned root the same; parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMoreTrainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On any break, control skips the constructor and reaches the throw with id naming the child
    // that was missing.
    missingId: {
      id = R.id.home_siv_course_pic;
      ShapeableImageView homeSivCoursePic = ViewBindings.findChildViewById(rootView, id);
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

      // The two line views are looked up like the others, so a layout without either one fails
      // bind even though they are plain Views.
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

      // The cast requires a ConstraintLayout root; with any other root type it throws before a
      // binding exists.
      return new HomeItemMoreTrainBinding((ConstraintLayout) rootView, homeSivCoursePic,
          homeTvChapterPreview, homeTvCourseDesc, homeTvCourseDetail, homeTvCourseTitle,
          homeViewCourseItemLineBottom, homeViewCourseItemLineTop, homeViewRefer);
    }
    // Resolves the ID to a package:id/name string, for example one ending in
    // ":id/home_view_refer", so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
