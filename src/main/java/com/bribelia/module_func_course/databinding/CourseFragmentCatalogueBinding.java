/*
 * Binds the course_fragment_catalogue layout to typed view fields. inflate builds the view tree
 * and passes its root to bind, which finds five child views by id and hands them, with the root,
 * to the constructor. Both inflate overloads, and callers that already hold an inflated view, go
 * through the same existence check in bind.
 */
package com.bribelia.module_func_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_course.R;
import com.ruffian.library.widget.RView;

public final class CourseFragmentCatalogueBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts the passed view to ConstraintLayout, so a layout
   * with another root type throws ClassCastException, but only after all five lookups have
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText courseEtSearch;

  @NonNull
  public final AppCompatImageView courseIvFind;

  @NonNull
  public final RecyclerView courseRlvList;

  @NonNull
  public final RView courseView;

  @NonNull
  public final AppCompatTextView tvHealingTitle;

  public CourseFragmentCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText courseEtSearch, @NonNull AppCompatImageView courseIvFind,
      @NonNull RecyclerView courseRlvList, @NonNull RView courseView,
      @NonNull AppCompatTextView tvHealingTitle) {
    this.rootView = rootView;
    this.courseEtSearch = courseEtSearch;
    this.courseIvFind = courseIvFind;
    this.courseRlvList = courseRlvList;
    this.courseView = courseView;
    this.tvHealingTitle = tvHealingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout params. When
    // attachToParent is set, addView attaches the root before bind checks its children.
    View root = inflater.inflate(R.layout.course_fragment_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentCatalogueBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first miss exits with id still holding that view's id.
    // For example, if course_et_search is found but course_iv_find is not, the error names
    // course_iv_find and the last three views are never looked up.
    missingId: {
      id = R.id.course_et_search;
      AppCompatEditText courseEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (courseEtSearch == null) {
        break missingId;
      }

      id = R.id.course_iv_find;
      AppCompatImageView courseIvFind = ViewBindings.findChildViewById(rootView, id);
      if (courseIvFind == null) {
        break missingId;
      }

      id = R.id.course_rlv_list;
      RecyclerView courseRlvList = ViewBindings.findChildViewById(rootView, id);
      if (courseRlvList == null) {
        break missingId;
      }

      id = R.id.course_view;
      RView courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }

      id = R.id.tv_healing_title;
      AppCompatTextView tvHealingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealingTitle == null) {
        break missingId;
      }

      return new CourseFragmentCatalogueBinding((ConstraintLayout) rootView, courseEtSearch,
          courseIvFind, courseRlvList, courseView, tvHealingTitle);
    }
    // getResourceName turns the integer id into a readable name, such as one ending in
    // id/course_iv_find, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
