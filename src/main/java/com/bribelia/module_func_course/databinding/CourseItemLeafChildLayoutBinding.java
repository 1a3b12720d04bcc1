/*
 * Holds references to the arrow icon, title text and divider line of the
 * course_item_leaf_child_layout layout. inflate builds the view tree from that layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the three children by id in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first one
 * it could not find.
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

public final class CourseItemLeafChildLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courseIvCommonArrow;

  @NonNull
  public final AppCompatTextView courseTvLeafChildTitle;

  @NonNull
  public final View courseViewLeafChildLine;

  /**
   * Stores the views without checks. bind is the path that guarantees none of them is null.
   */
  public CourseItemLeafChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView courseIvCommonArrow,
      @NonNull AppCompatTextView courseTvLeafChildTitle, @NonNull View courseViewLeafChildLine) {
    this.rootView = rootView;
    this.courseIvCommonArrow = courseIvCommonArrow;
    this.courseTvLeafChildTitle = courseTvLeafChildTitle;
    this.courseViewLeafChildLine = courseViewLeafChildLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemLeafChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemLeafChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the parent, if given, only shapes the root's layout
    // params. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.course_item_leaf_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemLeafChildLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // A view only counts if it sits under rootView; a view with the same id elsewhere on screen
      // does not satisfy the check.
      id = R.id.course_iv_common_arrow;
      AppCompatImageView courseIvCommonArrow = ViewBindings.findChildViewById(rootView, id);
      if (courseIvCommonArrow == null) {
        break missingId;
      }

      id = R.id.course_tv_leaf_child_title;
      AppCompatTextView courseTvLeafChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTvLeafChildTitle == null) {
        break missingId;
      }

      id = R.id.course_view_leaf_child_line;
      View courseViewLeafChildLine = ViewBindings.findChildViewById(rootView, id);
      if (courseViewLeafChildLine == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when bind is handed any
      // other kind of view.
      return new CourseItemLeafChildLayoutBinding((ConstraintLayout) rootView, courseIvCommonArrow,
          courseTvLeafChildTitle, courseViewLeafChildLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
