/*
 * Binds the course_fragment_simple layout to four typed views under a ConstraintLayout root.
 * inflate creates the tree and may attach it, then passes the root to bind, which looks each view
 * up by id and builds the holder only when all four exist.
 */
package com.bribelia.module_func_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_course.R;
import com.ruffian.library.widget.RTextView;

public final class CourseFragmentSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView roomTvChapterDesc;

  @NonNull
  public final AppCompatTextView roomTvCourseTitle;

  /**
   * Typed as RTextView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final RTextView roomTvOrderDesc;

  @NonNull
  public final AppCompatTextView roomTvPrice;

  public CourseFragmentSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView roomTvChapterDesc,
      @NonNull AppCompatTextView roomTvCourseTitle, @NonNull RTextView roomTvOrderDesc,
      @NonNull AppCompatTextView roomTvPrice) {
    this.rootView = rootView;
    this.roomTvChapterDesc = roomTvChapterDesc;
    this.roomTvCourseTitle = roomTvCourseTitle;
    this.roomTvOrderDesc = roomTvOrderDesc;
    this.roomTvPrice = roomTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.course_fragment_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentSimpleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Views are checked in field order. For example, if room_tv_chapter_desc and
    // room_tv_course_title are found but room_tv_order_desc is missing, id stays at
    // room_tv_order_desc, and room_tv_price is never checked.
    missingId: {
      id = R.id.room_tv_chapter_desc;
      AppCompatTextView roomTvChapterDesc = ViewBindings.findChildViewById(rootView, id);
      if (roomTvChapterDesc == null) {
        break missingId;
      }

      id = R.id.room_tv_course_title;
      AppCompatTextView roomTvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTvCourseTitle == null) {
        break missingId;
      }

      id = R.id.room_tv_order_desc;
      RTextView roomTvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (roomTvOrderDesc == null) {
        break missingId;
      }

      id = R.id.room_tv_price;
      AppCompatTextView roomTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomTvPrice == null) {
        break missingId;
      }

      // All four views were found. The cast requires a ConstraintLayout root and otherwise throws
      // ClassCastException.
      return new CourseFragmentSimpleBinding((ConstraintLayout) rootView, roomTvChapterDesc,
          roomTvCourseTitle, roomTvOrderDesc, roomTvPrice);
    }
    // The message carries the full resource name of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
