/*
 * Binds the more-train layout, a ConstraintLayout root around one RecyclerView, to a typed object.
 * Both inflate overloads end in bind. With a single required child, bind checks it directly and
 * throws, instead of using a labeled block.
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

public final class HomeActivityMoreTrainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeRlvCourseList;

  public HomeActivityMoreTrainBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeActivityMoreTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMoreTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only parent's layout params are used. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_more_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMoreTrainBinding bind(@NonNull View rootView) {
    int id = R.id.home_rlv_course_list;
    RecyclerView homeRlvCourseList = ViewBindings.findChildViewById(rootView, id);
    if (homeRlvCourseList == null) {
      // The message joins a fixed prefix with the id's resource name, so when this child is absent
      // it ends in id/home_rlv_course_list.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new HomeActivityMoreTrainBinding((ConstraintLayout) rootView, homeRlvCourseList);
  }
}
