/*
 * Gives typed access to a layout whose `ConstraintLayout` root holds one required `RecyclerView`.
 * `inflate` builds the tree, `bind` looks the list up by id, and the constructor keeps both views
 * in final fields. If the list is absent, `bind` throws a `NullPointerException` that names
 * `home_rlv_course_list`, and no binding is created.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;

public final class HomeActivityCourseListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeRlvCourseList;

  public HomeActivityCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeRlvCourseList) {
    this.rootView = rootView;
    this.homeRlvCourseList = homeRlvCourseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as a null parent with no attachment: the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens after inflation. When
    // `attachToParent` is true, `parent` must be non-null.
    View root = inflater.inflate(R.layout.home_activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCourseListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_rlv_course_list;
      RecyclerView homeRlvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (homeRlvCourseList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `ConstraintLayout`; any other root type throws a
      // `ClassCastException` here.
      return new HomeActivityCourseListBinding((ConstraintLayout) rootView, homeRlvCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
