/*
 * Binds the course_item_counselor_simple layout to an avatar image, two text views and an RView
 * under a ConstraintLayout root. inflate creates the tree, attaches it only on request, and calls
 * bind, which checks the four ids in order and builds the holder only when every view is present.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_course.R;
import com.ruffian.library.widget.RView;

public final class CourseItemCounselorSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library, so the view with
   * course_siv_avatar must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView courseSivAvatar;

  @NonNull
  public final AppCompatTextView courseTvCourseName;

  @NonNull
  public final AppCompatTextView courseTvCourseSub;

  /**
   * RView is a plain view type from the ruffian library, looked up by course_view like the text
   * views.
   */
  @NonNull
  public final RView courseView;

  public CourseItemCounselorSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView courseSivAvatar,
      @NonNull AppCompatTextView courseTvCourseName,
      @NonNull AppCompatTextView courseTvCourseSub, @NonNull RView courseView) {
    this.rootView = rootView;
    this.courseSivAvatar = courseSivAvatar;
    this.courseTvCourseName = courseTvCourseName;
    this.courseTvCourseSub = courseTvCourseSub;
    this.courseView = courseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCounselorSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCounselorSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a passed parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.course_item_counselor_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCounselorSimpleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks follow field order. For example, if the avatar and the course name are found but
    // course_tv_course_sub is missing, id holds course_tv_course_sub and course_view is not looked
    // up.
    missingId: {
      id = R.id.course_siv_avatar;
      ShapeableImageView courseSivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (courseSivAvatar == null) {
        break missingId;
      }

      id = R.id.course_tv_course_name;
      AppCompatTextView courseTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (courseTvCourseName == null) {
        break missingId;
      }

      id = R.id.course_tv_course_sub;
      AppCompatTextView courseTvCourseSub = ViewBindings.findChildViewById(rootView, id);
      if (courseTvCourseSub == null) {
        break missingId;
      }

      id = R.id.course_view;
      RView courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }

      // All four views exist at this point, and the cast then requires a ConstraintLayout root.
      return new CourseItemCounselorSimpleBinding((ConstraintLayout) rootView, courseSivAvatar,
          courseTvCourseName, courseTvCourseSub, courseView);
    }
    // The message shows the full resource name of the first missing view rather than its integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
