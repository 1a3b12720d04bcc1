/*
 * Holds references to the arrow icon, title text and divider line of the course_item_leaf_layout
 * layout. inflate creates that layout's view tree and hands its root to bind. bind finds the three
 * children by id and wraps them with the ConstraintLayout root in one object, or throws a
 * NullPointerException naming the first absent child.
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

public final class CourseItemLeafLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courseIvCommonArrow;

  @NonNull
  public final AppCompatTextView courseTvLeafTitle;

  @NonNull
  public final View courseViewLeafLine;

  /**
   * Does no validation of its own; instances produced by bind or inflate already hold every view.
   */
  public CourseItemLeafLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView courseIvCommonArrow,
      @NonNull AppCompatTextView courseTvLeafTitle, @NonNull View courseViewLeafLine) {
    this.rootView = rootView;
    this.courseIvCommonArrow = courseIvCommonArrow;
    this.courseTvLeafTitle = courseTvLeafTitle;
    this.courseViewLeafLine = courseViewLeafLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemLeafLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemLeafLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always gets
    // the inflated root. When the parent is non-null, it only supplies layout params.
    View root = inflater.inflate(R.layout.course_item_leaf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemLeafLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // If course_iv_common_arrow is absent, the lookup returns null and the block is left with id
      // still equal to it. The message then names course_iv_common_arrow, and the title and line
      // are never searched.
      id = R.id.course_iv_common_arrow;
      AppCompatImageView courseIvCommonArrow = ViewBindings.findChildViewById(rootView, id);
      if (courseIvCommonArrow == null) {
        break missingId;
      }

      id = R.id.course_tv_leaf_title;
      AppCompatTextView courseTvLeafTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTvLeafTitle == null) {
        break missingId;
      }

      id = R.id.course_view_leaf_line;
      View courseViewLeafLine = ViewBindings.findChildViewById(rootView, id);
      if (courseViewLeafLine == null) {
        break missingId;
      }

      return new CourseItemLeafLayoutBinding((ConstraintLayout) rootView, courseIvCommonArrow,
          courseTvLeafTitle, courseViewLeafLine);
    }
    // The resource name, rather than the raw integer, goes into the message, so the missing view
    // can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
