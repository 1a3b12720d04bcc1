/*
 * Binds the course selector layout: a ConstraintLayout root with a list, a close image and a title
 * text. inflate creates it and hands the root to bind. bind resolves the three children in
 * sequence, and the first one absent stops the process with a NullPointerException naming it.
 * Every field is final and set once, so a binding always holds all three views.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;

public final class ProfileCourseBottomSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseRecycler;

  @NonNull
  public final AppCompatImageView dialogIvClose;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  public ProfileCourseBottomSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseRecycler, @NonNull AppCompatImageView dialogIvClose,
      @NonNull AppCompatTextView dialogTvTitle) {
    this.rootView = rootView;
    this.courseRecycler = courseRecycler;
    this.dialogIvClose = dialogIvClose;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCourseBottomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCourseBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, leaving the root detached unless the next
    // check adds it.
    View root = inflater.inflate(R.layout.profile_course_bottom_selector, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCourseBottomSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Search order is recycler, close icon, title; id is set before each lookup so a break
      // leaves the failing view's id behind.
      id = R.id.course_recycler;
      RecyclerView courseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseRecycler == null) {
        break missingId;
      }

      id = R.id.dialog_iv_close;
      AppCompatImageView dialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      AppCompatTextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new ProfileCourseBottomSelectorBinding((ConstraintLayout) rootView, courseRecycler,
          dialogIvClose, dialogTvTitle);
    }
    // Example: the recycler is found but the close icon is not, so id equals R.id.dialog_iv_close
    // and the title lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
