/*
 * Binds the course_item_tree_node layout, whose ConstraintLayout root holds three included
 * sub-layouts, each matched to one of the three other binding types. bind finds each include by id
 * under the root and immediately binds it with that type's own bind, so one call yields the whole
 * nested set of views. A missing include, or a missing view inside one, ends the call with a
 * NullPointerException naming the id that was not found.
 */
package com.bribelia.module_func_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_course.R;

public final class CourseItemTreeNodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Sub-bindings are built once in bind. Their views are the ones inside each include, not
   * separate inflations.
   */
  @NonNull
  public final CourseItemLeafLayoutBinding courseIncludeLeaf;

  @NonNull
  public final CourseItemLeafChildLayoutBinding courseIncludeLeafChild;

  @NonNull
  public final CourseItemLeafChildContentLayoutBinding courseIncludeLeafChildContent;

  public CourseItemTreeNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseItemLeafLayoutBinding courseIncludeLeaf,
      @NonNull CourseItemLeafChildLayoutBinding courseIncludeLeafChild,
      @NonNull CourseItemLeafChildContentLayoutBinding courseIncludeLeafChildContent) {
    this.rootView = rootView;
    this.courseIncludeLeaf = courseIncludeLeaf;
    this.courseIncludeLeafChild = courseIncludeLeafChild;
    this.courseIncludeLeafChildContent = courseIncludeLeafChildContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating this layout also inflates the three includes, so no sub-binding's inflate is
    // called; bind reuses the views already present.
    View root = inflater.inflate(R.layout.course_item_tree_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemTreeNodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.course_include_leaf;
      // The include is read as a plain View and handed to the sub-binding's bind, which searches
      // only beneath it and casts it to ConstraintLayout. An include whose root is some other type
      // fails there with ClassCastException.
      View courseIncludeLeaf = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLeaf == null) {
        break missingId;
      }
      // If a view inside this include is absent, the nested bind throws with that inner id before
      // the next include is checked, so errors are reported in tree order.
      CourseItemLeafLayoutBinding binding_courseIncludeLeaf = CourseItemLeafLayoutBinding.bind(courseIncludeLeaf);

      id = R.id.course_include_leaf_child;
      View courseIncludeLeafChild = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLeafChild == null) {
        break missingId;
      }
      // Each nested lookup is scoped to its include. As a result, the course_view_leaf_child_line
      // id, which appears in both this sub-layout and the content sub-layout, resolves to a
      // different view in each sub-binding.
      CourseItemLeafChildLayoutBinding binding_courseIncludeLeafChild = CourseItemLeafChildLayoutBinding.bind(courseIncludeLeafChild);

      id = R.id.course_include_leaf_child_content;
      View courseIncludeLeafChildContent = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLeafChildContent == null) {
        break missingId;
      }
      CourseItemLeafChildContentLayoutBinding binding_courseIncludeLeafChildContent = CourseItemLeafChildContentLayoutBinding.bind(courseIncludeLeafChildContent);

      // Reached only after all three includes and every view inside them were found.
      return new CourseItemTreeNodeBinding((ConstraintLayout) rootView, binding_courseIncludeLeaf,
          binding_courseIncludeLeafChild, binding_courseIncludeLeafChildContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
