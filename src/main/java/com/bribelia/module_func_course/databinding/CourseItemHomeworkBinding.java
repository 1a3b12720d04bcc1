/*
 * Binds the course_item_homework layout to two text views, a state and a title, under a
 * ConstraintLayout root. inflate builds the tree and may attach it, then bind finds both views by
 * id and builds the holder, or throws naming the first one missing.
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

public final class CourseItemHomeworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHomeworkState;

  @NonNull
  public final AppCompatTextView tvHomeworkTitle;

  public CourseItemHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHomeworkState, @NonNull AppCompatTextView tvHomeworkTitle) {
    this.rootView = rootView;
    this.tvHomeworkState = tvHomeworkState;
    this.tvHomeworkTitle = tvHomeworkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does any attaching before bind runs.
    View root = inflater.inflate(R.layout.course_item_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeworkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // tv_homework_state is checked first. If it is missing, the error names it and
    // tv_homework_title is never searched. If it is present but the title is missing, id holds
    // tv_homework_title.
    missingId: {
      id = R.id.tv_homework_state;
      AppCompatTextView tvHomeworkState = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkState == null) {
        break missingId;
      }

      id = R.id.tv_homework_title;
      AppCompatTextView tvHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      // Both text views were found. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new CourseItemHomeworkBinding((ConstraintLayout) rootView, tvHomeworkState,
          tvHomeworkTitle);
    }
    // Turns the id left by the failed lookup into its resource name so the exception identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
