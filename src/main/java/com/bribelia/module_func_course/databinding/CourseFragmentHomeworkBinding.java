/*
 * Binds the course_fragment_homework layout, a ConstraintLayout root holding one RecyclerView
 * found by id in bind. inflate builds the tree, optionally attaches it to the parent, and then
 * defers to bind.
 */
package com.bribelia.module_func_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_course.R;

public final class CourseFragmentHomeworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvHomework;

  public CourseFragmentHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvHomework) {
    this.rootView = rootView;
    this.rlvHomework = rlvHomework;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching, if requested, happens through addView.
    View root = inflater.inflate(R.layout.course_fragment_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentHomeworkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With a single lookup, the only id the error can name is rlv_homework.
    missingId: {
      id = R.id.rlv_homework;
      RecyclerView rlvHomework = ViewBindings.findChildViewById(rootView, id);
      if (rlvHomework == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the
      // RecyclerView was found.
      return new CourseFragmentHomeworkBinding((ConstraintLayout) rootView, rlvHomework);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
