/*
 * Wraps the empty-state user assistant layout, whose root is the only view exposed; inflate
 * creates the tree and bind checks and casts the root.
 */
package com.bribelia.module_func_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_course.R;

public final class CourseActivityUserAssistantEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CourseActivityUserAssistantEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityUserAssistantEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityUserAssistantEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; adding it to parent
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.course_activity_user_assistant_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityUserAssistantEmptyBinding bind(@NonNull View rootView) {
    // With no child views to look up, this explicit check is the only null guard; the
    // ConstraintLayout cast below throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CourseActivityUserAssistantEmptyBinding((ConstraintLayout) rootView);
  }
}
